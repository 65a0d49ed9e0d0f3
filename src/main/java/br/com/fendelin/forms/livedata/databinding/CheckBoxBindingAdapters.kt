/*
 * Two-way binding for a CheckBox's checked state through the "fieldCheck" attribute. The setter
 * writes model values to the view. The listener adapter reports user changes back, and the getter
 * reads the value after each change.
 */
package br.com.fendelin.forms.livedata.databinding

import android.databinding.BindingAdapter
import android.databinding.InverseBindingAdapter
import android.databinding.InverseBindingListener
import android.widget.CheckBox

class CheckBoxBindingAdapters {
  companion object {
    @JvmStatic
    @BindingAdapter("fieldCheck")
    fun setCheckBoxFormField(view: CheckBox, newValue: Boolean?) {
      val oldValue = view.isChecked
      // Skipping equal values avoids needless writes that would fire the checked listener again. A
      // null value reapplies the current state, so nothing changes.
      if (newValue != oldValue) {
        view.isChecked = newValue ?: oldValue
      }
    }

    @JvmStatic
    @InverseBindingAdapter(attribute = "fieldCheck", event = "fieldCheckAttrChanged")
    fun getCheckBoxFormField(view: CheckBox): Boolean = view.isChecked

    @JvmStatic
    @BindingAdapter("fieldCheckAttrChanged")
    fun setCheckBoxFormFieldListener(view: CheckBox, listener: InverseBindingListener?) {
      listener ?: return
      // This replaces any checked-change listener already set on the view.
      view.setOnCheckedChangeListener { _, _ -> listener.onChange() }
      // Calling once at setup pushes the view's current state into the bound field.
      listener.onChange()
    }
  }
}
