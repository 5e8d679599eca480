/*
 * Static data binding adapters that map custom layout attributes onto view calls, covering images,
 * visibility, text, focus, clicks and a few widget-specific settings. Data binding picks a method
 * by its attribute names and calls it with the new values whenever a bound expression changes.
 * Methods marked requireAll = false also run when only some of their attributes are set, and the
 * unset ones arrive as 0, false or null.
 */
package com.zenvabex.app.binding;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvabex.app.util.AppUtils;
import com.zenvabex.app.util.Logger;
import com.zenvabex.app.view.BadgeView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chongmuniao.R;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BindingAdapters {

    @BindingAdapter("imageRes")
    public static void bindImageResource(ImageView imageView, @DrawableRes int res) {
        // Any value is passed straight to setImageResource, with no check.
        imageView.setImageResource(res);
    }

    @BindingAdapter("imgRes")
    public static void bindImgResource(ImageView imageView, int res) {
        // -1 means no image here: the current drawable is left as it is.
        if (res == -1) return;
        imageView.setImageResource(res);
    }

    @BindingAdapter(value = {"url", "placeholder", "roundedCorners", "cornerType", "noFade"}, requireAll = false)
    public static void bindImageUrl(ImageView imageView, String url, int placeholder, int roundedCorners, RoundedCornersTransformation.CornerType cornerType, boolean noFade) {
        RequestOptions options = new RequestOptions();
        if (placeholder != 0) {//有传placeholder时设置占位图
            options = options.placeholder(placeholder);
        }

        if (roundedCorners != 0) {
            if (cornerType == null) {
                cornerType = RoundedCornersTransformation.CornerType.ALL;
            }
            // roundedCorners is in dp and converted to px. The image is center-cropped before
            // rounding so the corners cut into a filled frame. Margin 0 keeps the corners at the
            // image edge.
            options = options.transform(new CenterCrop(), new RoundedCornersTransformation(AppUtils.dp2pxInt(imageView.getContext(), roundedCorners), 0, cornerType));
        }

        // Glide ties the request to the view's context, and into() replaces any earlier request on
        // this ImageView.
        RequestBuilder<Drawable> drawable = Glide.with(imageView.getContext()).load(url).apply(options);
        if (!noFade) {
            drawable = drawable.transition(DrawableTransitionOptions.withCrossFade());
        }
        drawable.into(imageView);
    }

    @BindingAdapter("visible")
    public static void bindVisible(View v, Boolean b) {
        // true shows the view and false removes it from layout (GONE). A null value throws
        // NullPointerException on unboxing.
        v.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("invisible")
    public static void bindInvisible(View v, Boolean b) {
        // The sense is inverted: true hides the view but keeps its layout space (INVISIBLE), and
        // false shows it.
        v.setVisibility(b ? View.INVISIBLE : View.VISIBLE);
    }

    @BindingAdapter("textBold")
    public static void bindTextBold(TextView tv, boolean bold) {
        if (bold) {
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    @BindingAdapter("requestFocus")
    public static void bindRequestFocus(View v, Boolean requestFocus) {
        // The view is made focusable, in touch mode too, before focus is requested, so views not
        // focusable by default can still take focus.
        if (requestFocus) {
            v.setFocusable(true);
            v.setFocusableInTouchMode(true);
            v.requestFocus();
        } else {
            v.clearFocus();
        }
    }

    @BindingAdapter(value = {"text", "imageLabel"}, requireAll = false)
    public static void bindText(TextView tv, String text, @DrawableRes int imageLabel) {
        // The literal string "null" is shown as empty text, just like a real null.
        if (text == null || TextUtils.equals(text, "null")) {
            tv.setText("");
        } else {
            tv.setText(text);
        }

        // A leading space is inserted and covered by an ImageSpan of the drawable. Its right and
        // bottom edges sit at 1.2 line heights and its top at 0.5 dp. For example, a 20 px line
        // height puts the right and bottom edges at 24 px.
        if (imageLabel != 0) {
            SpannableStringBuilder builder = new SpannableStringBuilder(tv.getText());
            builder.insert(0, " ");

            Drawable drawable = ContextCompat.getDrawable(tv.getContext(), imageLabel);
            drawable.setBounds(0, AppUtils.dp2pxInt(tv.getContext(), .5f),
                    (int) (tv.getLineHeight() * 1.2), (int) (tv.getLineHeight() * 1.2));
            ImageSpan imageSpan = new ImageSpan(drawable);
            builder.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tv.setText(builder);
        }
    }

    @BindingAdapter(value = {"textTime", "textFormat"})
    public static void bindTextTime(TextView tv, Date time, String format) {
        // Both attributes are required. With a null time or an empty format, the text is left
        // unchanged. Formatting uses the China locale.
        if (time != null && !TextUtils.isEmpty(format)) {
            tv.setText(new SimpleDateFormat(format, Locale.CHINA).format(time));
        }
    }

    @BindingAdapter("click")
    public static void bindClick(View v, View.OnClickListener clickListener) {
        if (clickListener == null) return;
        // Uses the same debounce as the recycler adapter, but with an 800 ms window. A null
        // listener leaves any existing listener on the view in place.
        v.setOnClickListener(v1 -> {// 自定义click绑定，防止多次快速点击
            Long lastTime = (Long) v.getTag(R.id.tag_click_time);
            Long currentTime = Long.valueOf(System.currentTimeMillis());
            if (lastTime != null && currentTime - lastTime < 800) {
                Logger.debug("click", "重复点击，间隔：" + (currentTime - lastTime));
                return;
            } else {
                v.setTag(R.id.tag_click_time, currentTime);
            }
            clickListener.onClick(v1);
        });
    }

    @BindingAdapter("itemAnimation")
    public static void bindItemAnimation(RecyclerView recyclerView, Boolean animation) {
        // Only false changes anything: it removes the item animator. true does not restore an
        // animator that was removed earlier.
        if (animation) return;
        recyclerView.setItemAnimator(null);
    }

    @BindingAdapter("hideText")
    public static void bindHideText(EditText editText, boolean hideText) {
        if (hideText) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        // After the switch, the cursor is placed at the end of the text.
        editText.setSelection(editText.getText().length());
    }

    @BindingAdapter(value = "number", requireAll = false)
    public static void bindBadgeNumber(BadgeView badgeView, int number) {
        badgeView.setMessageNumber(number);
    }

}
