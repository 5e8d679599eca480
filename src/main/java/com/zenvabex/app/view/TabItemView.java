/*
 * A bottom-navigation tab item that inflates a layout holding an icon, a large icon, a title and a
 * message badge, and switches them between a default and a checked look. initialize loads the two
 * icon drawables, the title and, optionally, a large drawable. setChecked then chooses the icon
 * and title color, or, when a large drawable exists, shows only the large icon while checked.
 * mChecked keeps the last state so that the drawable setters redraw the icon only when their
 * drawable is the one on screen.
 */
package com.zenvabex.app.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.chongmuniao.R;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

public class TabItemView extends BaseTabItem {

    private final SoldBadgeView mMessages;
    private final TextView mTitle;
    private Drawable mDefaultDrawable;
    private Drawable mCheckedDrawable;
    private Drawable mBigDrawable;
    private ImageView mIcon;
    private ImageView mBigIcon;
    /**
     * Last value passed to setChecked, read by setDefaultDrawable and setSelectedDrawable.
     */
    private boolean mChecked;
    /**
     * ARGB colors; changes made through the color setters show only at the next setChecked call.
     */
    private int mDefaultTextColor = 0xFF1A1A1A;
    private int mCheckedTextColor = 0xFFF01B1B;

    public TabItemView(Context context) {
        this(context, null);
    }

    public TabItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the returned view is this item and the lookups below search its
        // new children.
        View view = LayoutInflater.from(context).inflate(R.layout.main_tab_item, this, true);
        mIcon = view.findViewById(R.id.icon);
        mBigIcon = view.findViewById(R.id.big_icon);
        mTitle = view.findViewById(R.id.title);
        mMessages = view.findViewById(R.id.messages);
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return TabItemView.class.getName();
    }

    @Override
    public String getTitle() {
        return mTitle.getText().toString();
    }

    public void initialize(@DrawableRes int defaultR, @DrawableRes int check, String title) {
        // -1 marks that no large drawable is given.
        initialize(defaultR, check, title, -1);
    }

    public void initialize(@DrawableRes int defaultR, @DrawableRes int check, String title, @DrawableRes int big) {
        mDefaultDrawable = ContextCompat.getDrawable(getContext(), defaultR);
        mCheckedDrawable = ContextCompat.getDrawable(getContext(), check);
        // With -1 the large icon is left untouched, so mBigDrawable stays null unless an earlier
        // call set it.
        if (big != -1){
            mBigDrawable = ContextCompat.getDrawable(getContext(), big);
            mBigIcon.setImageDrawable(mBigDrawable);
        }
        mTitle.setText(title);
    }

    @Override
    public void setChecked(boolean checked) {
        // Visibility is reset first, so an item leaving the checked large-icon state gets its icon
        // and title back before the branches below run.
        mIcon.setVisibility(VISIBLE);
        mTitle.setVisibility(VISIBLE);
        mBigIcon.setVisibility(GONE);
        if (mBigDrawable == null){
            if (checked) {
                mIcon.setImageDrawable(mCheckedDrawable);
                mTitle.setTextColor(mCheckedTextColor);
            } else {
                mIcon.setImageDrawable(mDefaultDrawable);
                mTitle.setTextColor(mDefaultTextColor);
            }
        }else {
            if (checked){
                // Icon and title are hidden rather than restyled, so mIcon keeps whichever
                // drawable it showed before.
                mIcon.setVisibility(GONE);
                mTitle.setVisibility(GONE);
                mBigIcon.setVisibility(VISIBLE);
            }else {
                mIcon.setImageDrawable(mDefaultDrawable);
                mTitle.setTextColor(mDefaultTextColor);
            }
        }

        mChecked = checked;
        // The badge background follows the checked state on every call.
        mMessages.setMessageBackground(checked);
    }

    @Override
    public void setDefaultDrawable(Drawable defaultDrawable) {
        mDefaultDrawable = defaultDrawable;
        // While checked, the new drawable is only stored and appears at the next
        // setChecked(false).
        if(!mChecked) {
            mIcon.setImageDrawable(defaultDrawable);
        }
    }

    @Override
    public void setHasMessage(boolean hasMessage) {
        mMessages.setHasMessage(hasMessage);
    }

    @Override
    public void setMessageNumber(int number) {
        mMessages.setMessageNumber(number);
    }

    @Override
    public void setSelectedDrawable(Drawable selectedDrawable) {
        mCheckedDrawable = selectedDrawable;
        // While unchecked, the new drawable is only stored and used by the next setChecked(true)
        // without a large drawable.
        if(mChecked) {
            mIcon.setImageDrawable(selectedDrawable);
        }
    }

    public void setTextCheckedColor(@ColorInt int color) {
        mCheckedTextColor = color;
    }

    public void setTextDefaultColor(@ColorInt int color) {
        mDefaultTextColor = color;
    }

    @Override
    public void setTitle(String title) {
        mTitle.setText(title);
    }
}
