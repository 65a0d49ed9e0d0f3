/*
 * Two-way binding for a RadioGroup's selected button id through "fieldCheck". The setter checks
 * the given id, and the listener adapter calls back on every selection change. The getter then
 * supplies the id, which is -1 when no button is checked.
 */
package br.com.fendelin.forms.livedata.databinding

import android.databinding.BindingAdapter
import android.databinding.InverseBindingAdapter
import android.databinding.InverseBindingListener
import android.widget.RadioGroup

class RadioGroupBindingAdapters {
  companion object {
    @JvmStatic
    @BindingAdapter("fieldCheck")
    fun setRadioGroupFormField(view: RadioGroup, newValue: Int?) {
      val oldValue = view.checkedRadioButtonId
      // A null value re-checks the currently checked id rather than changing the selection.
      if (newValue == null || oldValue != newValue) {
        view.check(newValue ?: oldValue)
      }
    }

    @JvmStatic
    @InverseBindingAdapter(attribute = "fieldCheck", event = "fieldCheckAttrChanged")
    fun getRadioGroupFormField(view: RadioGroup): Int = view.checkedRadioButtonId

    @JvmStatic
    @BindingAdapter("fieldCheckAttrChanged")
    fun setRadioGroupFormFieldListener(
        view: RadioGroup,
        listener: InverseBindingListener?
    ) {
      listener ?: return
      // This replaces any checked-change listener already set on the group, and it fires on each
      // change.
      view.setOnCheckedChangeListener { _, _ -> listener.onChange() }
      // Calling once at setup gives the bound field the current selection.
      listener.onChange()
    }
  }
}
