package com.torritra.cxfssummit

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppResourcesTest {

    @Test
    fun manifestAndResourcesLoad() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals("com.torritra.cxfssummit", app.packageName)
        assertEquals(app.getString(R.string.app_name), app.applicationInfo.loadLabel(app.packageManager).toString())
        // The libraries' resources are linked into the same package.
        assertEquals("colorPrimary", app.resources.getResourceEntryName(androidx.appcompat.R.attr.colorPrimary))
    }
}
