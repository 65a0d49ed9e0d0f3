/*
 * Robolectric tests for the data-binding adapters that show field errors, enable a form button,
 * and bind checkbox, radio group and focus state in both directions. Each test pushes a value into
 * a real view through a setter, reads it back through the matching getter, and counts
 * InverseBindingListener calls in the shared changes counter. Registering a listener is expected
 * to fire it once, so counts reach 1 before any user action. JUnit builds a fresh instance per
 * test, so changes starts at zero in every test.
 */
package br.com.fendelin.forms.livedata.databinding

import android.app.Activity
import android.databinding.InverseBindingListener
import android.support.design.widget.TextInputLayout
import android.support.v7.appcompat.R
import android.view.ContextThemeWrapper
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import br.com.fendelin.forms.validators.MinLengthValidator
import br.com.fendelin.forms.validators.RequiredValidator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingAdaptersTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * TextInputLayout and other design-library views need an AppCompat theme, so every view here
     * is built with this wrapped context rather than the bare activity.
     */
    private val context = ContextThemeWrapper(activity, R.style.Theme_AppCompat)
    private var changes = 0
    /**
     * Every inverse-binding notification bumps this counter, and the tests assert its exact value
     * after each step.
     */
    private val listener = InverseBindingListener { changes++ }

    @Test
    fun fieldErrorShowsTheFirstFailingMessage() {
        val layout = TextInputLayout(context)
        val validators = listOf(RequiredValidator("Required"), MinLengthValidator("Too short", 3))
        // Both validators fail on an empty string, giving the list Required then Too short; the
        // layout is expected to show only the first, so list order decides the error.
        val messages = validators.filterNot { it.isValid("") }.map { it.validationMessage() }
        BindingAdapters.onFieldValidationChange(layout, messages)
        assertEquals("Required", layout.error)
        BindingAdapters.onFieldValidationChange(layout, emptyList())
        assertNull(layout.error)
        BindingAdapters.onFieldValidationChange(layout, messages)
        // Unlike the button case below, a null list is expected to clear the error rather than
        // keep the previous one.
        BindingAdapters.onFieldValidationChange(layout, null)
        assertNull(layout.error)
    }

    @Test
    fun formEnabledFollowsTheValueAndNullKeepsIt() {
        val button = Button(context)
        BindingAdapters.onFormValidationChange(button, false)
        assertFalse(button.isEnabled)
        // A null validity leaves the button in whatever state it was last given.
        BindingAdapters.onFormValidationChange(button, null)
        assertFalse(button.isEnabled)
        BindingAdapters.onFormValidationChange(button, true)
        assertTrue(button.isEnabled)
    }

    @Test
    fun fieldCheckBindsACheckBoxBothWays() {
        val box = CheckBox(context)
        CheckBoxBindingAdapters.setCheckBoxFormField(box, true)
        assertTrue(CheckBoxBindingAdapters.getCheckBoxFormField(box))
        CheckBoxBindingAdapters.setCheckBoxFormField(box, null)
        assertTrue(box.isChecked)
        CheckBoxBindingAdapters.setCheckBoxFormField(box, false)
        assertFalse(CheckBoxBindingAdapters.getCheckBoxFormField(box))
        // Registering the listener is expected to fire it once straight away, which is why the
        // count is already 1.
        CheckBoxBindingAdapters.setCheckBoxFormFieldListener(box, listener)
        assertEquals(1, changes)
        // The box was last set to false, so the click checks it and triggers a second
        // notification.
        box.performClick()
        assertEquals(2, changes)
        assertTrue(CheckBoxBindingAdapters.getCheckBoxFormField(box))
    }

    @Test
    fun fieldCheckBindsARadioGroupBothWays() {
        val group = RadioGroup(context)
        // Button ids are set to 1 and 2 so the checked id the adapters report equals the button's
        // number.
        val buttons = (1..2).map { RadioButton(context).apply { id = it; group.addView(this) } }
        RadioGroupBindingAdapters.setRadioGroupFormField(group, 2)
        assertEquals(2, RadioGroupBindingAdapters.getRadioGroupFormField(group))
        RadioGroupBindingAdapters.setRadioGroupFormField(group, null)
        assertEquals(2, group.checkedRadioButtonId)
        RadioGroupBindingAdapters.setRadioGroupFormFieldListener(group, listener)
        assertEquals(1, changes)
        // Clicking the first button moves the selection from id 2 to id 1 and fires one more
        // change.
        buttons[0].performClick()
        assertEquals(2, changes)
        assertEquals(1, RadioGroupBindingAdapters.getRadioGroupFormField(group))
    }

    @Test
    fun fieldFocusBindsAViewBothWays() {
        val first = EditText(context)
        val second = EditText(context)
        // Both EditTexts are attached to the activity's content view so focus can actually move
        // between them.
        activity.setContentView(LinearLayout(context).apply { addView(first); addView(second) })
        ViewBindingAdapters.setViewFocusChangeFormFieldListener(second, listener)
        assertEquals(1, changes)
        // Giving the second field focus is itself a focus change, so the listener fires and the
        // count goes to 2.
        ViewBindingAdapters.setViewFocusChangeFormField(second, true)
        assertTrue(ViewBindingAdapters.getViewFocusChangeFormField(second))
        assertEquals(2, changes)
        ViewBindingAdapters.setViewFocusChangeFormField(second, false)
        assertFalse(ViewBindingAdapters.getViewFocusChangeFormField(second))
        assertEquals(3, changes)
    }
}
