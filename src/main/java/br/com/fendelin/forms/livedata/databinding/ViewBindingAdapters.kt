/*
 * Two-way binding of a view's focus through "fieldFocus". The setter requests or clears focus to
 * match the model. The listener reports every focus change, after which the getter reads
 * hasFocus() back into the bound field.
 */
package br.com.fendelin.forms.livedata.databinding

import android.databinding.BindingAdapter
import android.databinding.InverseBindingAdapter
import android.databinding.InverseBindingListener
import android.view.View

class ViewBindingAdapters {
  companion object {
    @JvmStatic
    @BindingAdapter("fieldFocus")
    fun setViewFocusChangeFormField(view: View, newValue: Boolean?) {
      val oldValue = view.hasFocus()
      // Null never equals a Boolean, so a null value falls through to clearFocus(). For example,
      // with null on a focused view, focus is cleared.
      if (newValue != oldValue) {
        if(newValue == true){
          view.requestFocus()
        } else {
          view.clearFocus()
        }
      }
    }

    @JvmStatic
    @InverseBindingAdapter(attribute = "fieldFocus", event = "fieldFocusAttrChanged")
    fun getViewFocusChangeFormField(view: View): Boolean = view.hasFocus()

    @JvmStatic
    @BindingAdapter("fieldFocusAttrChanged")
    fun setViewFocusChangeFormFieldListener(view: View, listener: InverseBindingListener?) {
      listener ?: return
      // This replaces any existing focus listener and fires on both gaining and losing focus.
      view.setOnFocusChangeListener { _, _ -> listener.onChange() }
      listener.onChange()
    }
  }
}
