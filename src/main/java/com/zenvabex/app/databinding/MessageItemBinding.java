/*
 * Binds one message row from a MainMessage and a Boolean. The message fills a description line, a
 * time line, a title line, a badge and a type icon; the Boolean shows or hides a separate view.
 * Each setter stores its value, sets a dirty bit and requests a rebind. executeBindings copies the
 * bits and derives values only for the bits that are set. Bits 0x10 to 0x200 are never stored in
 * mDirtyFlags; they exist only in the local copy during one pass, recording which side of each
 * condition was taken.
 */
package com.zenvabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chongmuniao.BR;
import com.chongmuniao.R;

public class MessageItemBinding extends com.zenvabex.app.databinding.MainMessageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The avatar image view has no binding expression, so it is found by id at index 7, after
        // the tagged views at 0 to 6.
        sViewsWithIds.put(R.id.messageMianAvatarIv, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shown or hidden by the Boolean passed as isBottom, and bound to nothing else.
     */
    @NonNull
    private final android.view.View mboundView6;

    public MessageItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 bound views: indices 0 to 6 come from binding tags in the layout, and index 7 comes
        // from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MessageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zenvabex.app.view.MessageBadgeView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.badgeView.setTag(null);
        this.titleView.setTag(null);
        this.contentView.setTag(null);
        this.timeView.setTag(null);
        this.iconIv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 falls in masks 0xa and 0xc and in its own check, so one full pass
                // rewrites the message views and the Boolean-driven view, and applies the bold
                // style.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids do not match the setter names: BR.viewModel delivers the MainMessage and
        // BR.isBottom delivers the Boolean.
        if (BR.viewModelAction == variableId) {
            setViewModel((com.zenvabex.app.ui.main.message.MainMessageViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setMessage((com.zenvabex.app.model.message.MainMessage) variable);
        }
        else if (BR.isBottom == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenvabex.app.ui.main.message.MainMessageViewModel ViewModel) {
    }
    public void setMessage(@Nullable com.zenvabex.app.model.message.MainMessage Message) {
        this.message = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies under BR.viewModel, the id that setVariable routes to this setter.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        // The Boolean is kept in unreadFlag and read back in executeBindings as selected.
        this.unreadFlag = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isBottom);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvabex.app.model.message.MainMessage message = this.message;
        java.lang.Boolean selected = unreadFlag;
        java.lang.String messageTag = null;
        java.lang.String messageTime = null;
        java.lang.String messageDesc = null;
        java.lang.String messageTitle = null;
        boolean messageTagPath = false;
        boolean notMessageTagPath = false;
        java.lang.String messageDescMessageNone = null;
        boolean isEmptyMessageTime = false;
        boolean isEmptyMessageDesc = false;
        boolean selectedInt0 = false;
        boolean messageNumPositive = false;
        boolean messageBadgeVisible = false;
        boolean messageTypeVisible = false;

        // Runs on a message change or invalidateAll. A null message leaves every string null, so
        // it counts as not "path", with an empty time and an empty description.
        if ((dirtyFlags & 0xaL) != 0) {
                if (message != null) {
                    // read message.tag
                    messageTag = message.tag;
                    // read message.time
                    messageTime = message.time;
                    // read message.desc
                    messageDesc = message.desc;
                    // read message.title
                    messageTitle = message.title;
                }


                // read TextUtils.equals(message.tag, "path")
                messageTagPath = android.text.TextUtils.equals(messageTag, "path");
                // read TextUtils.isEmpty(message.time)
                isEmptyMessageTime = android.text.TextUtils.isEmpty(messageTime);
                // read TextUtils.isEmpty(message.desc)
                isEmptyMessageDesc = android.text.TextUtils.isEmpty(messageDesc);
            if((dirtyFlags & 0xaL) != 0) {
                if(messageTagPath) {
                        // The branch bits for the "path" test go only into the local dirtyFlags.
                        // Bit 0x20, and 0x200 below, later gate the read of message.num.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(isEmptyMessageDesc) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read !TextUtils.equals(message.tag, "path")
                notMessageTagPath = !messageTagPath;
            // notMessageTagPath is always the inverse of messageTagPath, so each run of this block
            // sets exactly one of 0x20 and 0x200. As a result, the num check below always runs
            // together with this block.
            if((dirtyFlags & 0xaL) != 0) {
                if(notMessageTagPath) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {

            // A null Boolean keeps selectedInt0 false, which hides the separate view.
            if (selected != null) {
                // read selected.booleanValue()
                selectedInt0 = selected.booleanValue();
            }
        }

        // A null message counts as num 0, which is never positive.
        if ((dirtyFlags & 0x220L) != 0) {
                // read message.num > 0
                messageNumPositive = (message != null ? message.num : 0) > 0;
        }

        if ((dirtyFlags & 0xaL) != 0) {
                // An empty or null description is replaced by a fixed placeholder string. For
                // example, tag "path" with num 3 makes the type icon visible and hides the badge.
                // Tag "news" with num 3 does the reverse. Any tag with num 0 hides both.
                messageDescMessageNone = isEmptyMessageDesc ? "暂无消息" : messageDesc;
                // the type icon is shown for "path" messages, the badge for all others
                messageTypeVisible = messageTagPath ? messageNumPositive : false;
                messageBadgeVisible = notMessageTagPath ? messageNumPositive : false;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.mboundView6, selectedInt0);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.badgeView, messageBadgeVisible);
            com.zenvabex.app.binding.BindingAdapters.bindText(this.titleView, messageDescMessageNone, 0);
            // contentView shows message.time and is hidden when that time is null or empty.
            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.contentView, !isEmptyMessageTime);
            com.zenvabex.app.binding.BindingAdapters.bindText(this.contentView, messageTime, 0);
            // timeView receives message.title. The bold style on timeView is applied separately
            // below.
            com.zenvabex.app.binding.BindingAdapters.bindText(this.timeView, messageTitle, 0);
            com.zenvabex.app.binding.BindingAdapters.bindVisible(this.iconIv, messageTypeVisible);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The bold flag is a constant, so it is applied only on passes carrying 0x8.
            com.zenvabex.app.binding.BindingAdapters.bindTextBold(this.timeView, true);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever arrives here.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): message
        flag 2 (0x4L): selected
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): TextUtils.equals(message.tag, "path") is false
        flag 5 (0x20L): TextUtils.equals(message.tag, "path") is true
        flag 6 (0x40L): TextUtils.isEmpty(message.desc) is false
        flag 7 (0x80L): TextUtils.isEmpty(message.desc) is true
        flag 8 (0x100L): !TextUtils.equals(message.tag, "path") is false
        flag 9 (0x200L): !TextUtils.equals(message.tag, "path") is true
    flag mapping end*/
}
