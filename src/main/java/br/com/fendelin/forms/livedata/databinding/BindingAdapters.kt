package br.com.fendelin.forms.livedata.databinding

import android.databinding.BindingAdapter
import android.support.design.widget.TextInputLayout
import android.view.View
import br.com.fendelin.forms.validators.ValidationMessage
import kotlin.jvm.JvmStatic

class BindingAdapters {
  companion object {
    @JvmStatic
    @BindingAdapter("fieldError")
    fun onFieldValidationChange(view: TextInputLayout, validations: List<ValidationMessage>?) {
      // Only the first message is shown; a null or empty list clears the error.
      val message = validations?.firstOrNull()
      view.error = message?.message
    }

    @JvmStatic
    @BindingAdapter("formEnabled")
    fun onFormValidationChange(view: View, enabled: Boolean?) {
      // Null leaves the enabled state unchanged.
      enabled?.let { view.isEnabled = it }
    }

  }
}
