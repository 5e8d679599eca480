/*
 * Shows the user agreement and privacy policy in a dialog that back press and outside taps cannot
 * cancel, and reports the user's choice to a listener the caller supplies. initEventBinder makes
 * two titles in the action line into links that open pages in WebActivity, and it makes the
 * content scroll. Agree calls the listener's secondary callback and refuse its primary one. With
 * no listener set, either button just dismisses.
 */
package com.zenvabex.app.ui.main.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvabex.app.base.AbstractDialogFragment;
import com.zenvabex.app.databinding.TextsBinding;
import com.zenvabex.app.dialog.MessageDialog;
import com.zenvabex.app.ui.web.WebActivity;
import com.chongmuniao.R;

public class PolicyDialog extends AbstractDialogFragment<TextsBinding, PolicyViewModel> {

    private MessageDialog.ButtonListener listener;

    private void onAgreeClick(View v) {
        if (listener == null) {
            dismiss();
            return;
        }
        listener.onSecondaryClick(this);
    }

    private void onRefuseClick(View v) {
        if (listener == null) {
            dismiss();
            return;
        }
        listener.onPrimaryClick(this);
    }

    @Override
    public void initEventBinder() {
        super.initEventBinder();
        final String t = "阅读完整版《用户协议》及《隐私政策》";
        SpannableString span = new SpannableString(t);
        // Characters 5 to 10 cover the first bracketed title, 《用户协议》; the end index 11 is
        // exclusive, so 及 between the titles stays plain.
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(activity, WebActivity.class);
                intent.putExtra("url", "https://activity.company.example/about/app-protocol.html");
                activity.startActivity(intent);
                ((TextView) widget).setHighlightColor(Color.TRANSPARENT); // prevent TextView change background when highlight
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Links keep their size but lose the underline and use a fixed color.
                ds.setUnderlineText(false);
                ds.setColor(Color.parseColor("#108EE9"));
            }
        }, 5, 11, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Indices 12 to 17 cover the second bracketed title, ending at the last character of the
        // 18-character string.
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(activity, WebActivity.class);
                intent.putExtra("url", "https://activity.company.example/about/app-policy.html");
                activity.startActivity(intent);
                ((TextView) widget).setHighlightColor(Color.TRANSPARENT); // prevent TextView change background when highlight
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(Color.parseColor("#108EE9"));
            }
        }, 12, 18, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.actionText.setText(span);
        // LinkMovementMethod lets taps reach the ClickableSpans; without it the titles would be
        // colored but inert.
        binding.actionText.setMovementMethod(LinkMovementMethod.getInstance());
        // Lets the content text scroll when it is longer than its view.
        binding.contentText.setMovementMethod(ScrollingMovementMethod.getInstance());

        // subtitleText acts as the agree button and titleText as the refuse button.
        binding.subtitleText.setOnClickListener(this::onAgreeClick);
        binding.titleText.setOnClickListener(this::onRefuseClick);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
    }

    public void setListener(MessageDialog.ButtonListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_policy;
    }
}
