package com.torritra.ui.activity.controls

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.widget.TextView
import com.torritra.cxfssummit.R
import com.torritra.ui.activity.ControlsCheckActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import start.JobTest

/** Job 30: the design-system screen, which the start command opens by name. */
@RunWith(RobolectricTestRunner::class)
class ControlsCheckTest : JobTest() {

    @Test
    fun theFieldsShowTheirErrorsAndTheDatePickerShowsItsDate() {
        val screen = Robolectric.buildActivity(ControlsCheckActivity::class.java).setup().get()
        // Every header, button, chip and toggle that takes a tap says what it is.
        val blank = views<TextView>(screen.mBinding.root).filter { it.id != android.view.View.NO_ID && it.hasOnClickListeners() && it.text.isBlank() }
        assertEquals(listOf<String>(), blank.map { screen.resources.getResourceEntryName(it.id) })
        val fields = with(screen.mBinding) { listOf(errorTextField, errorTextFieldSmall, errorSuffixField, errorPrefixField) }
        screen.mBinding.btnShowFieldErrors.performClick()
        assertEquals(listOf("Error", "Error", "Error", "Error"), fields.map { it.error?.toString() })

        val preview = screen.findViewById<TextView>(R.id.btnDatePickerPreview)!!
        preview.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(2026, 4, 9)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle(2)
        assertEquals("9/5/2026", preview.text.toString())
    }
}
