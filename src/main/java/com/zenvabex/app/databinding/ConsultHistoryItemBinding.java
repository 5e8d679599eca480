/*
 * Fills one consult history row from a Consult. The title, time and fromText go into three text
 * views, and the info and picture lists are shown only when their lists hold at least one item.
 * setConsult and invalidateAll only record dirty bits and ask for a rebind. executeBindings later
 * takes and clears those bits under the lock and writes only the views whose inputs changed. The
 * title is made bold on a full rebind only, because boldness does not depend on the consult.
 */
package com.zenvabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvabex.app.binding.BindingAdapters;
import com.zenvabex.app.model.mine.Consult;
import com.chongmuniao.BR;
import com.chongmuniao.R;

import java.util.ArrayList;

public class ConsultHistoryItemBinding extends ConsultHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * topLineIv has no binding expression, so it is found by id and placed in slot 6, which
     * becomes the ImageView handed to the parent.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topLineIv, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /* dirty flags: 0x1 consult, 0x4 all
        0x8 / 0x10: consult.consultInfos null / not null
        0x20 / 0x40: consult.picList null / not null */
    private long mDirtyFlags = -1L;

    /**
     * Gathers 7 views into an array: the root layout in slot 0, the bound views in slots 1 to 5
     * and the id-mapped view in slot 6.
     */
    public ConsultHistoryItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ConsultHistoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of watched observable slots, which is why onFieldChange has nothing
        // to handle and returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            );
        // The tags were needed only while mapBindings located the views, so they are cleared once
        // the views are held in fields.
        this.dateText.setTag(null);
        this.infoList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusText.setTag(null);
        this.pictureList.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Makes sure the first executeBindings writes every view, not only those tied to a later
        // setter call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already falls inside the 0x5 mask and
                // makes every view be rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, the full-rebind bit included, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // BR.data is consult and BR.viewModel is viewModel. Any other id returns false.
            if (BR.data == variableId) {
                setConsult((com.zenvabex.app.model.mine.Consult) variable);
            }
            else if (BR.viewModel == variableId) {
                setViewModel((com.zenvabex.app.ui.mine.orders.consult.ConsultHistoryViewModel) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The consult is stored before bit 0x1 is set, so the scheduled executeBindings reads the new
     * value. A null consult is accepted; it blanks all three texts and hides both lists.
     */
    public void setConsult(@Nullable com.zenvabex.app.model.mine.Consult Consult) {
        this.consult = Consult;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zenvabex.app.ui.mine.orders.consult.ConsultHistoryViewModel ViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the same lock the setters use means a change made during
        // binding sets a fresh bit and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String consultFromText;
        String consultTitle;
        ArrayList<Consult.ConsultInfo> consultConsultInfos;
        String consultTime;
        Consult consult = this.consult;
        boolean collectionsConsultPicListNotNull;
        boolean collectionsConsultConsultInfosNotNull;
        ArrayList<String> consultPicList;

        // 0x5 covers a new consult (0x1) or a full rebind (0x4). Without either, every derived
        // value below stays empty and no consult-based view is touched.
        if ((dirtyFlags & 0x5L) != 0) {

                if (consult != null) {
                    // read consult.title
                    consultTitle = consult.title;
                    // read consult.picList
                    consultPicList = consult.picList;
                    // read consult.time
                    consultTime = consult.time;
                    // read consult.fromText
                    consultFromText = consult.fromText;
                    // read consult.consultInfos
                    consultConsultInfos = consult.consultInfos;
                } else {
                    // A null consult is handled exactly like a consult whose fields are all null.
                    consultFromText = null;
                    consultTitle = null;
                    consultTime = null;
                    consultPicList = null;
                    consultConsultInfos = null;
                }

                // read (consult.picList) != null
                collectionsConsultPicListNotNull = (consultPicList) != (null);
                // read (consult.consultInfos) != null
                collectionsConsultConsultInfosNotNull = (consultConsultInfos) != (null);
            // Records a null or non-null picList as bit 0x20 or 0x40, so the size check further
            // down runs only for a non-null list.
            if ((dirtyFlags & 0x5L) != 0) {
                if (collectionsConsultPicListNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (collectionsConsultConsultInfosNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        } else {
            consultFromText = null;
            consultTitle = null;
            collectionsConsultPicListNotNull = false;
            consultTime = null;
            consultPicList = null;
            consultConsultInfos = null;
            collectionsConsultConsultInfosNotNull = false;
        }

        // size() is read only when the list is non-null. A null list gives 0 and counts as empty.
        // For example, null or [] hides pictureList, and ["a"] shows it.
        boolean consultPicListSizeGreaterThan0 = (dirtyFlags & 0x40L) != 0 && (consultPicList != null ? consultPicList.size() : 0) > 0;
        // consultInfos follows the same rule through bit 0x10. A null list or an empty one hides
        // infoList, and a list with one entry shows it.
        boolean consultConsultInfosSizeGreaterThan0 = (dirtyFlags & 0x10L) != 0 && (consultConsultInfos != null ? consultConsultInfos.size() : 0) > 0;
        // Forces both results to false when their list is null, or when nothing consult-related is
        // dirty.
        if ((dirtyFlags & 0x5L) != 0) {
            if (!collectionsConsultConsultInfosNotNull) {
                consultConsultInfosSizeGreaterThan0 = false;
            }
            if (!collectionsConsultPicListNotNull) {
                consultPicListSizeGreaterThan0 = false;
            }
        } else {
            consultConsultInfosSizeGreaterThan0 = false;
            consultPicListSizeGreaterThan0 = false;
        }
        // The texts and list visibility are written only here, on a consult change or a full
        // rebind. A null consult passes null texts and hides both lists.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.bindVisible(this.infoList, consultConsultInfosSizeGreaterThan0);
            BindingAdapters.bindText(this.statusText, consultFromText, 0);
            BindingAdapters.bindVisible(this.pictureList, consultPicListSizeGreaterThan0);
            BindingAdapters.bindText(this.dateText, consultTime, 0);
            BindingAdapters.bindText(this.titleText, consultTitle, 0);
        }
        // Only invalidateAll sets 0x4, so the title is bolded on the first bind and after each
        // full invalidation, not on every consult change.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.bindTextBold(this.titleText, true);
        }
    }
}
