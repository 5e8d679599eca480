/*
 * Binds a verification screen to an AuthenticationRealNameViewModel. Its observable name,
 * isAuthenticated and idCard values, plus an included title bar, drive text, visibility and
 * actionText's background, while two text watchers copy edits back into idCard and name. Setters
 * and change callbacks only set bits in dirtyFlags under a lock. executeBindings later takes and
 * clears those bits and refreshes just the views tied to them, re-registering each observable in
 * slots 0–2 so onFieldChange can map its callbacks back to a bit. A tap on actionText reaches
 * onItemClick through PositionClickListener, which calls requestKycToken on the view model. Until
 * setViewModel is called, every value is treated as null.
 */
package com.zenvabex.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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

import com.zenvabex.app.binding.BindingAdapters;
import com.zenvabex.app.click.PositionClickListener;
import com.zenvabex.app.support.ObservableValue;
import com.zenvabex.app.ui.mine.setting.AuthenticationRealNameViewModel;
import com.chongmuniao.BR;
import com.chongmuniao.R;

/**
 * Fills the typed view fields of ActivityRealNameBinding from the mapped view array, and
 * implements the item-click callback so the listener attached to actionText routes back into this
 * object.
 */
public class AuthenticationRealNameBinding extends ActivityRealNameBinding
    implements PositionClickListener.ItemClickListener {
  /**
   * Describes the one included layout: the root view (index 0) contains widget_app_title_bar,
   * whose binding is stored in slot 11 of the bindings array.
   */
  @Nullable
  private static final IncludedLayouts sIncludes;

  /**
   * Views that have an id but no binding expression are found by id and placed in slots 12–19.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 20 is the size of the bindings array; it must match the count passed to mapBindings in the
    // public constructor.
    sIncludes = new IncludedLayouts(20);
    sIncludes.setIncludes(
    0, 
    new String[] {"widget_app_title_bar"},
    new int[] {11},
    new int[] {R.layout.widget_app_title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topView, 12);
    sViewsWithIds.put(R.id.nameLineView, 13);
    sViewsWithIds.put(R.id.idCardLineView, 14);
    sViewsWithIds.put(R.id.bottomView, 15);
    sViewsWithIds.put(R.id.topLogoIv, 16);
    sViewsWithIds.put(R.id.realCardBgIv, 17);
    sViewsWithIds.put(R.id.realNameCardTv, 18);
    sViewsWithIds.put(R.id.idCardNumCardTv, 19);
  }

  // 0x1 name, 0x2 isAuthenticated, 0x4 idCard, 0x8 title bar, 0x10 view model, 0x20 full rebind
  private long dirtyFlags = -1L;

  /**
   * Slot 0, the layout root, is not passed to the super constructor, so it is held here.
   */
  @NonNull
  private final ConstraintLayout rootLayout2;

  /**
   * Slot 2; it is touched only by the bold styling in the full-rebind pass.
   */
  @NonNull
  private final TextView realNameView;

  /**
   * Slot 4; like realNameView, it is only made bold on a full rebind.
   */
  @NonNull
  private final TextView idCardView;

  /**
   * Created once with source id 1; onItemClick does not read that id.
   */
  @Nullable
  private final View.OnClickListener clickListener;

  public AuthenticationRealNameBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree once and returns the 20 slots that the private constructor
    // casts into typed fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private AuthenticationRealNameBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 4 reserves observation slots 0–3, matching the ids onFieldChange
    // handles: name, isAuthenticated, idCard and the title bar.
    super(bindingComponent, root, 4
        , (View) bindings[15]
        , (TextView) bindings[6]
        , (ConstraintLayout) bindings[7]
        , (EditText) bindings[5]
        , (View) bindings[14]
        , (TextView) bindings[19]
        , (TextView) bindings[10]
        , (View) bindings[13]
        , (ImageView) bindings[17]
        , (TextView) bindings[18]
        , (EditText) bindings[3]
        , (TextView) bindings[9]
        , (AbstractViewBinding) bindings[11]
        , (ImageView) bindings[16]
        , (TextView) bindings[8]
        , (View) bindings[12]
        , (ConstraintLayout) bindings[1]
        );
    // Bound views were located through their tags in mapBindings; resetting them to null leaves no
    // binding marker on the views.
    this.actionText.setTag(null);
    this.contentLayout.setTag(null);
    this.nameEdit.setTag(null);
    this.statusText.setTag(null);
    this.rootLayout2 = (ConstraintLayout) bindings[0];
    this.rootLayout2.setTag(null);
    this.realNameView = (TextView) bindings[2];
    this.realNameView.setTag(null);
    this.idCardView = (TextView) bindings[4];
    this.idCardView.setTag(null);
    this.phoneEdit.setTag(null);
    this.hintText.setTag(null);
    // Links the included title-bar binding to this one, so its rebind requests go through this
    // binding.
    setContainedBinding(this.titleBar);
    this.submitText.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    this.clickListener = new PositionClickListener(this, 1);
    // Sets the full-rebind bit, so the first pass also attaches the click listener, the text
    // watchers and the bold styles.
    invalidateAll();
  }

  /**
   * Reads the view model once so the null check and the call use the same reference. Before
   * setViewModel, or after it is set to null, a tap does nothing.
   */
  @Override
  public final void onItemClick(int sourceId, View view) {
    AuthenticationRealNameViewModel viewModel = this.viewModel;
    if (viewModel != null) {
      viewModel.requestKycToken();
    }
  }

  /**
   * Bit 0x10 is part of masks 0x31, 0x32, 0x34 and 0x30. So the next pass rereads all three
   * values, moves observation from the old model's values to the new one's, and hands the model to
   * the title bar. Passing null clears those registrations.
   */
  public void setViewModel(@Nullable AuthenticationRealNameViewModel viewModel) {
    this.viewModel = viewModel;
    // executeBindings reads and clears dirtyFlags under the same lock, so a bit set here while a
    // pass runs is kept for the next pass.
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing loses nothing: 0x20 is contained in every mask tested in
        // executeBindings, so the next pass redoes all sections.
        dirtyFlags = 0x20L;
    }
    // The included title bar keeps its own flags, so it must be invalidated separately.
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns false only when no bit remains here and the title bar has no pending work either.
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((AuthenticationRealNameViewModel) variable);
    } else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Forwarding the owner keeps the included title bar on the same lifecycle as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onNameChange((ObservableValue<String>) object, fieldId);
      case 1 :
        return onAuthenticatedChange((ObservableValue<Boolean>) object, fieldId);
      case 2 :
        return onIdCardChange((ObservableValue<String>) object, fieldId);
      case 3 :
        return onTitleBarChange((AbstractViewBinding) object, fieldId);
    }
    return false;
  }

  /**
   * Only fieldId 0, a change of the whole value, counts. It sets bit 0x1, so the next pass
   * refreshes just phoneEdit and hintText.
   */
  private boolean onNameChange(ObservableValue<String> name, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 0x2 refreshes only the visibility of contentLayout and rootLayout.
   */
  private boolean onAuthenticatedChange(ObservableValue<Boolean> isAuthenticated, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 0x4 refreshes actionText's background and the text of nameEdit and statusText.
   */
  private boolean onIdCardChange(ObservableValue<String> idCard, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 0x8 alone matches no value section in executeBindings. It still keeps hasPendingBindings
   * true, so a pass runs and reaches executeBindingsOn for the title bar.
   */
  private boolean onTitleBarChange(AbstractViewBinding titleBar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are taken and cleared under the lock; bits set during this pass start another pass
    // instead of being lost, and everything below works on the local copy.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Read once, so every section sees the same view model even if setViewModel runs meanwhile.
    AuthenticationRealNameViewModel viewModel = this.viewModel;
    String viewModelNameGetValue = null;
    Boolean viewModelIsAuthenticatedGetValue = null;
    boolean viewModelIsAuthenticatedGetValueNot = false;
    String viewModelIdCardGetValue = null;
    Drawable viewModelIdCardLengthEqual18Drawable = null;
    boolean viewModelIdCardLengthEqual18 = false;
    ObservableValue<String> viewModelName = null;
    ObservableValue<Boolean> viewModelIsAuthenticated = null;
    ObservableValue<String> viewModelIdCard = null;

    // 0x37 joins the name, isAuthenticated, idCard, view-model and full-rebind bits; a
    // title-bar-only change (0x8) skips all three value sections.
    if ((dirtyFlags & 0x37L) != 0) {
        // Example: flags 0x4 (idCard only) fail 0x31 and 0x32 but pass 0x34, so only idCard is
        // read and only actionText, nameEdit and statusText are written.
        if ((dirtyFlags & 0x31L) != 0) {
            if (viewModel != null) {
                viewModelName = viewModel.name;
            }
            // Registering even when the value is null moves observation off any earlier value.
            // With no view model, the slot is cleared and the name stays null.
            updateLiveDataRegistration(0, viewModelName);
            if (viewModelName != null) {
                viewModelNameGetValue = viewModelName.getValue();
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            if (viewModel != null) {
                viewModelIsAuthenticated = viewModel.isAuthenticated;
            }
            updateLiveDataRegistration(1, viewModelIsAuthenticated);
            if (viewModelIsAuthenticated != null) {
                viewModelIsAuthenticatedGetValue = viewModelIsAuthenticated.getValue();
            }
            // safeUnbox turns null into false, so an unset isAuthenticated makes the negated value
            // true.
            viewModelIsAuthenticatedGetValueNot = !ViewDataBinding.safeUnbox(viewModelIsAuthenticatedGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            if (viewModel != null) {
                viewModelIdCard = viewModel.idCard;
            }
            updateLiveDataRegistration(2, viewModelIdCard);
            if (viewModelIdCard != null) {
                viewModelIdCardGetValue = viewModelIdCard.getValue();
            }
            // the submit button is highlighted once the ID card number has all 18 characters
            viewModelIdCardLengthEqual18 = ((viewModelIdCardGetValue != null) ? viewModelIdCardGetValue.length() : 0) == 18;
            if((dirtyFlags & 0x34L) != 0) {
                if(viewModelIdCardLengthEqual18) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // A null value counts as length 0. 17 or 19 characters both give bg_round_cccccc and
            // exactly 18 gives bg_round_f01b1b, each looked up through actionText's context on
            // every pass that reaches here.
            viewModelIdCardLengthEqual18Drawable = ((viewModelIdCardLengthEqual18) ? (AppCompatResources.getDrawable(actionText.getContext(), R.drawable.bg_round_f01b1b)) : (AppCompatResources.getDrawable(actionText.getContext(), R.drawable.bg_round_cccccc)));
        }
    }
    // Work that needs no view-model data runs only on a full rebind: the click listener, the two
    // text watchers and the bold styling.
    if ((dirtyFlags & 0x20L) != 0) {
        BindingAdapters.bindClick(this.actionText, this.clickListener);
        // nameEdit's watcher writes its text into viewModel.idCard.
        TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, idCardEtandroidTextAttrChanged);
        BindingAdapters.bindTextBold(this.realNameView, true);
        BindingAdapters.bindTextBold(this.idCardView, true);
        // phoneEdit's watcher writes its text into viewModel.name.
        TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, realNameEtandroidTextAttrChanged);
        BindingAdapters.bindTextBold(this.submitText, true);
    }
    // nameEdit and statusText both show the idCard value. TextViewBindingAdapter.setText leaves
    // nameEdit alone when the text already matches, so typed text echoed back through the view
    // model does not reset the field.
    if ((dirtyFlags & 0x34L) != 0) {
        ViewBindingAdapter.setBackground(this.actionText, viewModelIdCardLengthEqual18Drawable);
        TextViewBindingAdapter.setText(this.nameEdit, viewModelIdCardGetValue);
        BindingAdapters.bindText(this.statusText, viewModelIdCardGetValue, 0);
    }
    // The two layouts get opposite values: with isAuthenticated true, contentLayout gets true and
    // rootLayout false.
    if ((dirtyFlags & 0x32L) != 0) {
        BindingAdapters.bindVisible(this.contentLayout, viewModelIsAuthenticatedGetValue);
        BindingAdapters.bindVisible(this.rootLayout, viewModelIsAuthenticatedGetValueNot);
    }
    // phoneEdit and hintText both show the name value.
    if ((dirtyFlags & 0x31L) != 0) {
        TextViewBindingAdapter.setText(this.phoneEdit, viewModelNameGetValue);
        BindingAdapters.bindText(this.hintText, viewModelNameGetValue, 0);
    }
    // The title bar receives the view model only when it changed or on a full rebind.
    if ((dirtyFlags & 0x30L) != 0) {
        this.titleBar.setViewModel(viewModel);
    }
    // Runs the title bar's pending bindings at the end of every pass, including passes started
    // only by bit 0x8.
    executeBindingsOn(titleBar);
  }

  /**
   * Copies nameEdit's text into viewModel.idCard, and does nothing while the view model or its
   * idCard is null. The slot-2 registration then reports the new value through onIdCardChange as
   * bit 0x4.
   */
  private InverseBindingListener idCardEtandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.idCard.getValue()
      //         is viewModel.idCard.setValue((java.lang.String) callbackArg_0)

      String callbackArg_0 = TextViewBindingAdapter.getTextString(nameEdit);
      // localize variables for thread safety
      // viewModel
      AuthenticationRealNameViewModel viewModel = AuthenticationRealNameBinding.this.viewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.idCard
      ObservableValue<String> viewModelIdCard = null;
      // viewModel.idCard != null
      boolean viewModelIdCardJavaLangObjectNull = false;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModelIdCard = viewModel.idCard;

        viewModelIdCardJavaLangObjectNull = (viewModelIdCard) != (null);
        if (viewModelIdCardJavaLangObjectNull) {

            // The next pass writes this same text back to nameEdit and also shows it in
            // statusText.
            viewModelIdCard.setValue(callbackArg_0);
        }
      }
    }
  };
  /**
   * Uses the same pattern for phoneEdit: its text goes into viewModel.name through slot 0, and
   * nothing is written while the view model or name is null.
   */
  private InverseBindingListener realNameEtandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.name.getValue()
      //         is viewModel.name.setValue((java.lang.String) callbackArg_0)

      String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneEdit);
      // localize variables for thread safety
      // viewModel
      AuthenticationRealNameViewModel viewModel = AuthenticationRealNameBinding.this.viewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.name
      ObservableValue<String> viewModelName = null;
      // viewModel.name != null
      boolean viewModelNameJavaLangObjectNull = false;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModelName = viewModel.name;

        viewModelNameJavaLangObjectNull = (viewModelName) != (null);
        if (viewModelNameJavaLangObjectNull) {

            viewModelName.setValue(callbackArg_0);
        }
      }
    }
  };
}
