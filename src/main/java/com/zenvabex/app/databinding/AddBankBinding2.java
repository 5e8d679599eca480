/*
 * Binds an add-bank-account form to an AddBankViewModel: three text fields sync both ways with
 * ownerName, accountNumber and ownerIdNumber, a row shows the chosen bank's name, and taps go
 * through numbered PositionClickListener instances into onItemClick. setViewModel, invalidateAll
 * and the onChange* callbacks only set bits in mDirtyFlags. executeBindings later snapshots those
 * bits, rereads the values and updates just the affected views. The submit view is enabled only
 * when account number, bank id, owner name and owner id number are all non-empty and the id number
 * has 13 characters.
 */
package com.zenvabex.app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.zenvabex.app.binding.BindingAdapters;
import com.zenvabex.app.click.PositionClickListener;
import com.zenvabex.app.model.Bank;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.ui.store.AddBankViewModel;
import com.zenvabex.app.view.SpaceEditText;
import com.chongmuniao.BR;
import com.chongmuniao.R;

/**
 * Each of the five listener fields wraps this binding with a fixed position number, so every tap
 * comes back through onItemClick.
 */
public class AddBankBinding2 extends ActivityAddBankBinding implements PositionClickListener.ItemClickListener {

    /**
     * Filled in the static block; tells mapBindings which layout is included and which slot of the
     * bindings array receives its binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expressions to fixed slots, so mapBindings can hand
     * them to the parent constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ImageView photoButton;
    @NonNull
    private final ImageView deleteBtn2;
    @NonNull
    private final TextView bankNameText;
    /**
     * Built once in the constructor and attached in the full-rebind block of executeBindings; the
     * wrapped position decides which onItemClick case runs.
     */
    @Nullable
    private final View.OnClickListener clearOwnerIdNumberListener;
    @Nullable
    private final View.OnClickListener closePageListener;
    @Nullable
    private final View.OnClickListener clearAccountNumberListener;
    @Nullable
    private final View.OnClickListener clearOwnerNameListener;
    @Nullable
    private final View.OnClickListener openBankSelectorListener;
    /**
     * Attached to cardEt as its inverse listener. On every text change it copies cardEt's text
     * into viewModel.ownerName, so edits reach the view model without a submit step.
     */
    private InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(cardEt);
            AddBankViewModel vm = AddBankBinding2.this.viewModel;
            // A text change can arrive before setViewModel or after the model is set to null, so
            // the value is dropped in that case instead of throwing.
            if(vm != null){
                ObservableValue<String> tv = vm.ownerName;
                if(tv != null){
                    tv.setValue(value);
                }
            }
        }
    };
    /**
     * Same pattern for phoneEdit, whose text goes into viewModel.accountNumber.
     */
    private InverseBindingListener phoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(phoneEdit);
            AddBankViewModel vm = AddBankBinding2.this.viewModel;
            if(vm != null){
                ObservableValue<String> tv = vm.accountNumber;
                if(tv != null){
                    tv.setValue(value);
                }
            }
        }
    };
    /**
     * Copies text typed into idEt into viewModel.ownerIdNumber.
     */
    private InverseBindingListener accountWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(idEt);
            AddBankViewModel vm = AddBankBinding2.this.viewModel;
            if(vm != null){
                ObservableValue<String> tv = vm.ownerIdNumber;
                if(tv != null){
                    tv.setValue(value);
                }
            }
        }
    };

    /**
     * Bit meanings as used in executeBindings: 0x1 ownerIdNumber (registration 0), 0x2 title bar,
     * 0x4 ownerName (registration 2), 0x8 bank, 0x10 accountNumber, 0x20 view model replaced, 0x40
     * full rebind. The initial -1 is overwritten with 0x40 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    static {
        // The array has 16 slots. The title bar include hangs off slot 0 (the root), and its
        // binding is stored in slot 10, which the private constructor casts to
        // AbstractViewBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[] {"widget_app_title_bar"}, new int[] {10}, new int[] {com.chongmuniao.R.layout.widget_app_title_bar});
        // help_text, edit_box, name_box, account_box and phone_box land in slots 11 to 15 and are
        // only passed to the parent constructor; executeBindings never touches them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.chongmuniao.R.id.help_text, 11);
        sViewsWithIds.put(com.chongmuniao.R.id.edit_box, 12);
        sViewsWithIds.put(com.chongmuniao.R.id.name_box, 13);
        sViewsWithIds.put(com.chongmuniao.R.id.account_box, 14);
        sViewsWithIds.put(com.chongmuniao.R.id.phone_box, 15);
    }
    @NonNull
    private final EditText phoneEdit;
    @NonNull
    private final ImageView clearButton;

    public AddBankBinding2(@Nullable DataBindingComponent component, @NonNull View view) {
        // mapBindings walks the view tree once and fills the 16-slot array that the private
        // constructor then casts slot by slot.
        this(component, view, ViewDataBinding.mapBindings(component, view, 16, sIncludes, sViewsWithIds));
    }

    private AddBankBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // The 5 is the number of observable local field ids (0 to 4) that onFieldChange handles.
        // Slot 0 is the root contentLayout and slot 10 the included title bar.
        super(component, view, 5, (LinearLayout) bindings[14], (SpaceEditText) bindings[3], (LinearLayout) bindings[5],
                (ConstraintLayout) bindings[12], (TextView) bindings[11], (LinearLayout) bindings[13], (LinearLayout) bindings[15],
                (SpaceEditText) bindings[7], (ConstraintLayout) bindings[0], (TextView) bindings[9], (AbstractViewBinding) bindings[10]);
        // Clears the layout tags that mapBindings used to locate bound views, leaving the views'
        // tags free.
        cardEt.setTag(null);
        bankLayout.setTag(null);
        phoneEdit = (EditText) bindings[1];
        phoneEdit.setTag(null);
        photoButton = (ImageView) bindings[2];
        photoButton.setTag(null);
        clearButton = (ImageView) bindings[4];
        clearButton.setTag(null);
        bankNameText = (TextView) bindings[6];
        bankNameText.setTag(null);
        deleteBtn2 = (ImageView) bindings[8];
        deleteBtn2.setTag(null);
        idEt.setTag(null);
        contentLayout.setTag(null);
        submitTv.setTag(null);
        // Links the included title bar binding to this one, so its rebind requests are handled
        // with this binding's pass.
        setContainedBinding(toolbar);
        setRootTag(view);
        // Position numbers: 1 clears the account number, 2 the owner name, 3 opens the bank
        // selector, 4 clears the owner id number, and 5 closes the page. They must match the cases
        // in onItemClick.
        clearOwnerIdNumberListener = new PositionClickListener(this, 4);
        closePageListener = new PositionClickListener(this, 5);
        clearAccountNumberListener = new PositionClickListener(this, 1);
        clearOwnerNameListener = new PositionClickListener(this, 2);
        openBankSelectorListener = new PositionClickListener(this, 3);
        // Sets the 0x40 bit so the first executeBindings attaches the watchers and click listeners
        // and loads every value.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included title bar gets the same lifecycle owner, so any LiveData it binds is
        // observed for the same lifetime as this form.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding has any dirty bit or the title bar still has its
        // own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 alone reaches every section of executeBindings,
                // because each mask tested there (0x61, 0x64, 0x68, 0x70, 0x7d, 0x60, 0x40)
                // contains it.
                mDirtyFlags = 64L;
        }
        // The title bar is invalidated too, so executeBindingsOn refreshes it in the same pass.
        toolbar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only variable id this binding accepts. Any other id leaves the binding
        // unchanged and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.zenvabex.app.ui.store.AddBankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenvabex.app.ui.store.AddBankViewModel ViewModel) {
        // No listener is rewired here. The 0x20 bit is in every value mask, so the next pass
        // rereads and re-registers all four values against the new model. The click listeners read
        // viewModel only when tapped.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration in executeBindings: 0 is
        // ownerIdNumber, 2 ownerName, 3 bank, 4 accountNumber, and 1 is the title bar. A true
        // result makes the library request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeNameLiveData((ObservableValue<String>) object, fieldId);
            case 1 :
                return onChangeTitleBar((AbstractViewBinding) object, fieldId);
            case 2 :
                return onChangeAccountLiveData((ObservableValue<String>) object, fieldId);
            case 3 :
                return onChangeBankLiveData((ObservableValue<Bank>) object, fieldId);
            case 4 :
                return onChangePhoneLiveData((ObservableValue<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Bit 0x2 only matters to hasPendingBindings. executeBindings tests no mask containing it, and
     * it always runs executeBindingsOn(toolbar) anyway.
     */
    private boolean onChangeTitleBar(AbstractViewBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Registration 2 (ownerName) ends up here and marks 0x4, the bit behind mask 0x64. Only
     * BR._all counts; any other field id returns false and requests no rebind.
     */
    private boolean onChangeAccountLiveData(ObservableValue<String> AccountLiveData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Registration 3 (bank) marks 0x8, tested by mask 0x68 for the bank name row.
     */
    private boolean onChangeBankLiveData(ObservableValue<Bank> BankLiveData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Registration 4 (accountNumber) marks 0x10, tested by mask 0x70 for phoneEdit.
     */
    private boolean onChangePhoneLiveData(ObservableValue<String> PhoneLiveData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Registration 0 (ownerIdNumber) marks 0x1, tested by mask 0x61 for idEt and deleteBtn2.
     */
    private boolean onChangeNameLiveData(ObservableValue<String> NameLiveData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public final void onItemClick(int position,View v) {
        switch(position) {
            case 1: {
                com.zenvabex.app.ui.store.AddBankViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.clearAccountNumber();
                }
                break;
            }
            case 2: {
                com.zenvabex.app.ui.store.AddBankViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.clearOwnerName();
                }
                break;
            }
            case 3: {
                com.zenvabex.app.ui.store.AddBankViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openBankSelector();
                }
                break;
            }
            case 4: {
                com.zenvabex.app.ui.store.AddBankViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.clearOwnerIdNumber();
                }
                break;
            }
            case 5: {
                com.zenvabex.app.ui.store.AddBankViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.closePage();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AddBankViewModel viewModel = this.viewModel;
        // 0x7d is every bit except the title bar's 0x2. A zero here means only the title bar
        // changed, and all form values keep their defaults.
        long formFlags = dirtyFlags & 0x7dL;
        LiveData ownerIdNumberData;
        String ownerIdNumber;
        boolean ownerIdNumberEmpty;
        LiveData ownerNameData;
        boolean ownerNameEmpty;
        LiveData bankData;
        Bank bank;
        String bankName;
        String accountNumber;
        boolean accountNumberEmpty;
        boolean accountNumberMissing;
        boolean accountNumberPresent;
        String ownerName;
        if (formFlags != 0L) {
            // Re-registering id 0 moves observation to the current model's ownerIdNumber, or drops
            // it when the model is null.
            if ((dirtyFlags & 0x61L) != 0L) {
                if (viewModel != null) {
                    ownerIdNumberData = viewModel.ownerIdNumber;
                } else {
                    ownerIdNumberData = null;
                }
                updateLiveDataRegistration(0, ownerIdNumberData);
                if (ownerIdNumberData != null) {
                    ownerIdNumber = (String) ownerIdNumberData.getValue();
                } else {
                    ownerIdNumber = null;
                }
                if (ownerIdNumber != null) {
                    // Null text gives false, the same value passed to bindInvisible for non-empty
                    // text.
                    ownerIdNumberEmpty = ownerIdNumber.isEmpty();
                } else {
                    ownerIdNumberEmpty = false;
                }
            } else {
                ownerIdNumberData = null;
                ownerIdNumber = null;
                ownerIdNumberEmpty = false;
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                if (viewModel != null) {
                    ownerNameData = viewModel.ownerName;
                } else {
                    ownerNameData = null;
                }
                updateLiveDataRegistration(2, ownerNameData);
                if (ownerNameData != null) {
                    ownerName = (String) ownerNameData.getValue();
                } else {
                    ownerName = null;
                }
                if (ownerName != null) {
                    ownerNameEmpty = ownerName.isEmpty();
                } else {
                    ownerNameEmpty = false;
                }
            } else {
                ownerNameData = null;
                ownerName = null;
                ownerNameEmpty = false;
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                if (viewModel != null) {
                    bankData = viewModel.bank;
                } else {
                    bankData = null;
                }
                updateLiveDataRegistration(3, bankData);
                if (bankData != null) {
                    bank = (Bank) bankData.getValue();
                } else {
                    bank = null;
                }
                // Null when the model, the bank value or the Bank itself is absent.
                bankName = bank != null ? bank.name : null;
            } else {
                bankName = null;
                bank = null;
                bankData = null;
            }
            // Read and registered under id 4 on any form change, not only its own bits, because
            // the submit-state chain below starts from the account number.
            LiveData accountNumberData;
            if (viewModel != null) {
                accountNumberData = viewModel.accountNumber;
            } else {
                accountNumberData = null;
            }
            updateLiveDataRegistration(4, accountNumberData);
            if (accountNumberData != null) {
                accountNumber = (String) accountNumberData.getValue();
            } else {
                accountNumber = null;
            }
            // Parsed as (account bits dirty && text non-null) ? isEmpty : false. For example, ""
            // with 0x10 set gives true; null gives false.
            accountNumberEmpty = (dirtyFlags & 0x70L) != 0L && accountNumber != null ? accountNumber.isEmpty() : false;
            accountNumberMissing = TextUtils.isEmpty(accountNumber);
            if (formFlags != 0L) {
                // Local-only marker bits that never reach mDirtyFlags: 0x400000 means the account
                // number is missing, 0x200000 that it is present. They steer the later blocks of
                // this pass.
                dirtyFlags |= accountNumberMissing ? 4194304L : 2097152L;
            }
            accountNumberPresent = !accountNumberMissing;
            // Second marker pair: 0x1000000 for present, 0x800000 for missing. Mask 0x1200000
            // below combines both "present" markers.
            if ((dirtyFlags & 0x7dL) != 0L) {
                if (accountNumberPresent) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
        } else {
            accountNumber = null;
            accountNumberEmpty = false;
            ownerIdNumberData = null;
            ownerIdNumber = null;
            bankName = null;
            ownerNameData = null;
            bank = null;
            bankData = null;
            accountNumberPresent = false;
            ownerIdNumberEmpty = false;
            ownerName = null;
            ownerNameEmpty = false;
            accountNumberMissing = false;
        }
        // The submit button state is checked field by field: account number, bank, owner name, owner id number.
        boolean bankIdMissing;
        boolean bankAndAccountReady;
        // The bank is reread here whenever the account number is present. When bank's own bits
        // were clean, the block above left bankData null.
        if ((dirtyFlags & 0x1200000L) != 0L) {
            if (viewModel != null) {
                bankData = viewModel.bank;
            }
            updateLiveDataRegistration(3, bankData);
            if (bankData != null) {
                bank = (Bank) bankData.getValue();
            }
            // Readiness depends on bank.id, not on the displayed name. A null Bank or an empty id
            // counts as missing.
            bankIdMissing = TextUtils.isEmpty(bank != null ? bank.id : null);
            if ((0x1000000L & dirtyFlags) != 0L) {
                bankAndAccountReady = !bankIdMissing;
            } else {
                bankAndAccountReady = false;
            }
        } else {
            bankIdMissing = false;
            bankAndAccountReady = false;
        }
        boolean submitDisabled = true;
        long bankFlags = dirtyFlags & 0x7dL;
        // Folds earlier results forward. A missing account forces bankIdMissing, so later flags
        // carry every earlier field. For example, account "" with a chosen bank still leaves
        // bankAndAccountReady false.
        if (bankFlags != 0L) {
            if (accountNumberMissing) {
                bankIdMissing = true;
            }
            if (!accountNumberPresent) {
                bankAndAccountReady = false;
            }
            if (bankFlags != 0L) {
                // Markers: 0x4000 means bank or account missing, 0x2000 both present; 0x1000 means
                // ready, 0x800 not.
                dirtyFlags |= bankIdMissing ? 16384L : 8192L;
            }
            if ((dirtyFlags & 0x7dL) != 0L) {
                if (bankAndAccountReady) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            bankIdMissing = false;
            bankAndAccountReady = false;
        }
        boolean ownerNameMissing;
        boolean ownerNameReady;
        // 0x3000 is the 0x2000 or 0x1000 marker, so the owner name is reread only after the
        // account and bank step passed.
        if ((dirtyFlags & 0x3000L) != 0L) {
            if (viewModel != null) {
                ownerNameData = viewModel.ownerName;
            }
            updateLiveDataRegistration(2, ownerNameData);
            if (ownerNameData != null) {
                ownerName = (String) ownerNameData.getValue();
            }
            ownerNameMissing = TextUtils.isEmpty(ownerName);
            if ((dirtyFlags & 0x1000L) != 0L) {
                ownerNameReady = !ownerNameMissing;
            } else {
                ownerNameReady = false;
            }
        } else {
            ownerNameMissing = false;
            ownerNameReady = false;
        }
        // Same fold for the owner name. It is ready only if bankAndAccountReady, and missing if
        // anything before it is. Markers are 0x400/0x200 for ready and 0x40000/0x20000 for
        // missing/present.
        long ownerNameFlags = dirtyFlags & 0x7dL;
        if (ownerNameFlags != 0L) {
            if (!bankAndAccountReady) {
                ownerNameReady = false;
            }
            if (bankIdMissing) {
                ownerNameMissing = true;
            }
            if (ownerNameFlags != 0L) {
                if (ownerNameReady) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x7dL) != 0L) {
                dirtyFlags |= ownerNameMissing ? 262144L : 131072L;
            }
        } else {
            ownerNameMissing = false;
            ownerNameReady = false;
        }
        boolean ownerIdNumberMissing;
        boolean ownerIdNumberReady;
        // 0x20400 covers the name-present marker 0x20000 and the ready marker 0x400.
        if ((0x20400L & dirtyFlags) != 0L) {
            if (viewModel != null) {
                ownerIdNumberData = viewModel.ownerIdNumber;
            }
            updateLiveDataRegistration(0, ownerIdNumberData);
            if (ownerIdNumberData != null) {
                ownerIdNumber = (String) ownerIdNumberData.getValue();
            }
            ownerIdNumberMissing = TextUtils.isEmpty(ownerIdNumber);
            if ((dirtyFlags & 0x400L) != 0L) {
                ownerIdNumberReady = !ownerIdNumberMissing;
            } else {
                ownerIdNumberReady = false;
            }
        } else {
            ownerIdNumberMissing = false;
            ownerIdNumberReady = false;
        }
        long ownerIdNumberFlags = dirtyFlags & 0x7dL;
        // Fold for the owner id number. Markers are 0x100/0x80 for ready and 0x100000/0x80000 for
        // missing/present.
        if (ownerIdNumberFlags != 0L) {
            if (!ownerNameReady) {
                ownerIdNumberReady = false;
            }
            if (ownerNameMissing) {
                ownerIdNumberMissing = true;
            }
            if (ownerIdNumberFlags != 0L) {
                if (ownerIdNumberReady) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x7dL) != 0L) {
                if (ownerIdNumberMissing) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        } else {
            ownerIdNumberMissing = false;
            ownerIdNumberReady = false;
        }
        boolean idLengthInvalid;
        boolean submitEnabled;
        // 0x80100 covers the id-present marker and the ready marker. A null id counts as length 0.
        if ((0x80100L & dirtyFlags) != 0L) {
            if (viewModel != null) {
                ownerIdNumberData = viewModel.ownerIdNumber;
            }
            updateLiveDataRegistration(0, ownerIdNumberData);
            if (ownerIdNumberData != null) {
                ownerIdNumber = (String) ownerIdNumberData.getValue();
            }
            int length;
            if (ownerIdNumber != null) {
                length = ownerIdNumber.length();
            } else {
                length = 0;
            }
            // the owner id number has to be exactly 13 characters long
            submitEnabled = (dirtyFlags & 0x100L) != 0L && length == 13;
            // Set when every field is present but the length is wrong. For example, "12345" has
            // length 5, so this is true.
            idLengthInvalid = (0x80000L & dirtyFlags) != 0L && length != 13;
        } else {
            idLengthInvalid = false;
            submitEnabled = false;
        }
        long submitFlags = dirtyFlags & 0x7dL;
        Drawable submitBackground;
        // submitDisabled starts true and takes idLengthInvalid only when every field is present.
        // All fields set with a 13-character id gives enabled true and the enable drawable. A
        // 12-character id gives enabled false and the disabled drawable, and so does any empty
        // field.
        if (submitFlags != 0L) {
            if (!ownerIdNumberReady) {
                submitEnabled = false;
            }
            if (!ownerIdNumberMissing) {
                submitDisabled = idLengthInvalid;
            }
            if (submitFlags != 0L) {
                dirtyFlags |= submitDisabled ? 65536L : 32768L;
            }
            // The drawable is fetched on every pass that touches any form bit. The markers set
            // just above (0x10000/0x8000) are not read again.
            submitBackground = AppCompatResources.getDrawable(submitTv.getContext(),
                    submitDisabled ? R.drawable.bg_store_bank_account_button_disabled
                    : R.drawable.bg_store_bank_account_button_enable);
        } else {
            submitBackground = null;
            submitEnabled = false;
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is already equal,
            // so the nameWatcher round trip does not loop or move the cursor.
            TextViewBindingAdapter.setText(this.cardEt, ownerName);
            BindingAdapters.bindInvisible(this.clearButton, ownerNameEmpty);
        }
        // Runs only on a full rebind. Watchers and click listeners are attached once, since they
        // look up the view model themselves when they fire.
        if ((dirtyFlags & 0x40L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.cardEt, null, null, null, nameWatcher);
            BindingAdapters.bindClick(this.bankLayout, this.openBankSelectorListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, phoneWatcher);
            BindingAdapters.bindClick(this.photoButton, this.clearAccountNumberListener);
            BindingAdapters.bindClick(this.clearButton, this.clearOwnerNameListener);
            BindingAdapters.bindClick(this.deleteBtn2, this.clearOwnerIdNumberListener);
            TextViewBindingAdapter.setTextWatcher(this.idEt, null, null, null, accountWatcher);
            BindingAdapters.bindClick(this.submitTv, this.closePageListener);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            // phoneEdit shows the account number, and photoButton (its clear control) gets the
            // empty flag computed above.
            TextViewBindingAdapter.setText(this.phoneEdit, accountNumber);
            BindingAdapters.bindInvisible(this.photoButton, accountNumberEmpty);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            // The bank row reflects only bank changes, the view model or a full rebind.
            BindingAdapters.bindText(this.bankNameText, bankName, 0);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            BindingAdapters.bindInvisible(this.deleteBtn2, ownerIdNumberEmpty);
            TextViewBindingAdapter.setText(this.idEt, ownerIdNumber);
        }
        if ((dirtyFlags & 0x7dL) != 0L) {
            // Background and enabled state are always updated together from the same pass, so they
            // never disagree.
            ViewBindingAdapter.setBackground(this.submitTv, submitBackground);
            this.submitTv.setEnabled(submitEnabled);
        }
        if ((dirtyFlags & 0x60L) != 0L) {
                // The title bar gets the same view model when it is replaced (0x20) or on a full
                // rebind (0x40).
                this.toolbar.setViewModel(viewModel);
        }
        // Runs the title bar's pending bindings inside this pass rather than waiting for a
        // separate frame.
        executeBindingsOn(toolbar);
    }
}
