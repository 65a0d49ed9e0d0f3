/*
 * Binding adapters that push form validation state onto views: the first validation message
 * becomes a text field's error, and a nullable flag sets whether a view is enabled.
 */
package br.com.fendelin.forms.livedata.databinding

import android.databinding.BindingAdapter
import android.support.design.widget.TextInputLayout
import android.view.View
import br.com.fendelin.forms.validators.ValidationMessage

class BindingAdapters {
  companion object {
    @JvmStatic
    @BindingAdapter("fieldError")
    fun onFieldValidationChange(view: TextInputLayout, validations: List<ValidationMessage>?) {
      // A null or empty list yields a null message, which clears any error shown.
      view.error = validations?.firstOrNull()?.message
    }

    @JvmStatic
    @BindingAdapter("formEnabled")
    fun onFormValidationChange(view: View, enabled: Boolean?) {
      // A null flag leaves the view's current enabled state as it is.
      enabled?.let { view.isEnabled = it }
    }

  }
}
