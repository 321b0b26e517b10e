/*
 * Abstract data-binding base for an extra-container layout; it declares no views or variables,
 * only the constructor.
 */
package com.obtarel.pokota.databinding;

public abstract class ExtraContainerAltBinding extends android.databinding.ViewDataBinding {
  protected ExtraContainerAltBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount

    ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
