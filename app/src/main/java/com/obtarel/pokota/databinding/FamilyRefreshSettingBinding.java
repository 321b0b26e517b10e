/*
 * Exposes a settings layout made of five included radio-item bindings, the first to fifth
 * conditions, inside a root layout. It also holds the view model a subclass binds into them. Each
 * radio item is registered as a contained binding at construction, so rebinds it requests are
 * routed through this parent.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RelativeLayout;

import com.obtarel.pokota.feature.family.viewmodel.FamilyRefreshConditionSettingViewModel;

public abstract class FamilyRefreshSettingBinding extends ViewDataBinding {
  public final RadioItemBaseBinding firstCondition;

  public final RadioItemBaseBinding secondCondition;

  public final RadioItemBaseBinding thirdCondition;

  public final RadioItemBaseBinding fourthCondition;

  public final RadioItemBaseBinding fifthCondition;

  public final RelativeLayout rootLayout;

  protected FamilyRefreshConditionSettingViewModel viewModel;

  protected FamilyRefreshSettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RadioItemBaseBinding firstCondition, RadioItemBaseBinding secondCondition,
      RadioItemBaseBinding thirdCondition, RadioItemBaseBinding fourthCondition,
      RadioItemBaseBinding fifthCondition, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstCondition = firstCondition;
    // Each child is registered right after it is stored. The root layout is a plain view and needs
    // no registration.
    setContainedBinding(this.firstCondition);
    this.secondCondition = secondCondition;
    setContainedBinding(this.secondCondition);
    this.thirdCondition = thirdCondition;
    setContainedBinding(this.thirdCondition);
    this.fourthCondition = fourthCondition;
    setContainedBinding(this.fourthCondition);
    this.fifthCondition = fifthCondition;
    setContainedBinding(this.fifthCondition);
    this.rootLayout = rootLayout;
  }

  /**
   * The owner of this binding calls this to supply the view model, which the field above keeps for
   * the subclass to read.
   */
  public abstract void setViewModel(FamilyRefreshConditionSettingViewModel viewModel);
}
