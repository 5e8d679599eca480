/*
 * Shows a configurable message dialog whose title, message, two buttons, close button, message
 * color and cancelability come from a Builder. build() creates the fragment and stores the builder
 * as a Serializable under the "builder" argument. onCreate reads it back, onCreateView inflates
 * dialog_message and setupViews applies it. Clicks go to the builder's ButtonListener, or simply
 * dismiss when there is none. The listener is transient, so it is dropped whenever the builder is
 * serialized and restored, and both buttons then only dismiss.
 */
package com.zenvabex.app.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.zenvabex.app.base.GuardedDialogFragment;
import com.zenvabex.app.databinding.DialogMessageBinding;
import com.chongmuniao.R;

import java.io.Serializable;

public class MessageDialog extends GuardedDialogFragment {

    private DialogMessageBinding binding;
    private Builder builder;

    /**
     * The builder travels in the arguments rather than a field, so onCreate finds it again after
     * the fragment is recreated.
     */
    public static MessageDialog newInstance(Builder builder) {
        final MessageDialog dialog = new MessageDialog();
        dialog.setBuilder(builder);
        return dialog;
    }

    /**
     * Each piece is shown only when its text is non-empty; otherwise the view stays as the layout
     * inflated it. A primary label also reveals the close button.
     */
    private void setupViews() {
        if (!TextUtils.isEmpty(builder.title)) {
            binding.title.setVisibility(View.VISIBLE);
            binding.title.setText(builder.title);
        }
        if (!TextUtils.isEmpty(builder.message)) {
            binding.message.setVisibility(View.VISIBLE);
            binding.message.setText(builder.message);
        }
        if (!TextUtils.isEmpty(builder.secondaryButtonText)) {
            binding.secondaryButton.setVisibility(View.VISIBLE);
            binding.secondaryButton.setText(builder.secondaryButtonText);
        }
        if (!TextUtils.isEmpty(builder.primaryButtonText)) {
            binding.closeButton.setVisibility(View.VISIBLE);
            binding.primaryButton.setVisibility(View.VISIBLE);
            binding.primaryButton.setText(builder.primaryButtonText);
        }
        // Color.parseColor throws IllegalArgumentException for a string that is neither a #RRGGBB
        // or #AARRGGBB value nor a known color name.
        if (!TextUtils.isEmpty(builder.messageColor)) {
            binding.message.setTextColor(Color.parseColor(builder.messageColor));
        }

        binding.closeButton.setOnClickListener(this::onCloseClick);
        binding.primaryButton.setOnClickListener(this::onPrimaryClick);
        binding.secondaryButton.setOnClickListener(this::onSecondaryClick);

        // Applied here as well as in onCreate; both read the same builder flag.
        setCancelable(builder.cancelable);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * With no listener the primary button just dismisses; a listener that keeps the default
     * onPrimaryClick dismisses too.
     */
    private void onPrimaryClick(View view) {
        if (builder.listener != null) {
            builder.listener.onPrimaryClick(this);
        } else {
            dismiss();
        }
    }

    /**
     * With a listener, dismissing is left to its onSecondaryClick, which has no default.
     */
    private void onSecondaryClick(View view) {
        if (builder.listener != null) {
            builder.listener.onSecondaryClick(this);
        } else {
            dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.AppDialog);
        // Without arguments or a stored builder the dialog closes right away and skips
        // setCancelable.
        if (getArguments() == null) {
            dismiss();
            return;
        }
        builder = (Builder) getArguments().getSerializable("builder");
        if (builder == null) {
            dismiss();
            return;
        }
        setCancelable(builder.cancelable);
    }

    @Override
    public @NonNull
    Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        return (dialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated fresh on every view creation, unlike LoadingDialog, then filled from the
        // builder.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_message, container, false);
        setupViews();
        return binding.getRoot();
    }

    /**
     * Wraps the builder in a new Bundle, which replaces any arguments set before.
     */
    public void setBuilder(Builder builder) {
        final Bundle args = new Bundle();
        args.putSerializable("builder", builder);
        setArguments(args);
    }

    /**
     * Receives the dialog so the listener decides whether to dismiss it; only onSecondaryClick has
     * to be implemented.
     */
    public interface ButtonListener {
        /**
         * A listener that only handles the secondary button leaves the primary one dismissing the
         * dialog.
         */
        default void onPrimaryClick(DialogFragment dialog) {
            dialog.dismiss();
        }
        void onSecondaryClick(DialogFragment dialog);
    }

    /**
     * Serialized whole into the fragment arguments, except listener, which is transient.
     */
    public static class Builder implements Serializable {

        private CharSequence title;
        private CharSequence message;
        private CharSequence primaryButtonText;
        private CharSequence secondaryButtonText;
        private String messageColor;

        /**
         * Defaults to true, so back press or an outside tap closes the dialog unless this is set
         * false.
         */
        private boolean cancelable = true;
        private transient ButtonListener listener;

        public Builder setPrimaryButtonText(CharSequence primaryButtonText) {
            this.primaryButtonText = primaryButtonText;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setSecondaryButtonText(CharSequence secondaryButtonText) {
            this.secondaryButtonText = secondaryButtonText;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setMessageColor(String messageColor) {
            this.messageColor = messageColor;
            return this;
        }

        public Builder setListener(ButtonListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        /**
         * Returns the fragment without showing it; the caller still has to show it.
         */
        public MessageDialog build() {
            return MessageDialog.newInstance(this);
        }

    }
}
