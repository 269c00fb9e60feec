package app.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBinderMapperImpl
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewStubProxy
import app.datetime.resetPreferenceSingletons
import com.torritra.cxfssummit.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Modifier

/**
 * Inflates every layout of the app's binding table (DataBinderMapperImpl) through DataBindingUtil,
 * as the screens do, and checks that its binding found each view, included binding and view stub
 * that it declares.
 */
@RunWith(ParameterizedRobolectricTestRunner::class)
class BindingLayoutsTest(private val tag: String, private val layoutId: Int) {

    companion object {
        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
        fun layouts(): List<Array<Any>> =
            DataBinderMapperImpl.layoutIds().entries.sortedBy { it.key }.map { arrayOf<Any>(it.key, it.value) }
    }

    @Test
    fun bindingFindsEveryViewItDeclares() {
        resetPreferenceSingletons()
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        HDSThemeColorHelper.initTheme(context)
        val parent = FrameLayout(context)

        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), layoutId, parent, false)

        assertNotNull("no binding for $tag", binding)
        assertTrue("$tag: the binding is not kept on its root", DataBindingUtil.getBinding<ViewDataBinding>(binding.root) === binding)
        assertEquals("$tag: views missing from the layout", emptyList<String>(), missingParts(binding))
        binding.executePendingBindings()
        // The root's tag was read and cleared, so binding the root again finds the same binding.
        assertTrue(DataBindingUtil.bind<ViewDataBinding>(binding.root) === binding)
    }

    /** The binding's public views, included bindings and stubs that it left null. */
    private fun missingParts(binding: ViewDataBinding): List<String> {
        val missing = mutableListOf<String>()
        var type: Class<*> = binding.javaClass
        while (type != ViewDataBinding::class.java) {
            for (field in type.declaredFields) {
                val part = View::class.java.isAssignableFrom(field.type) ||
                    ViewDataBinding::class.java.isAssignableFrom(field.type) ||
                    field.type == ViewStubProxy::class.java
                if (part && Modifier.isPublic(field.modifiers) && !Modifier.isStatic(field.modifiers) && field.get(binding) == null) {
                    missing += "${type.simpleName}.${field.name}"
                }
            }
            type = type.superclass
        }
        return missing
    }
}
