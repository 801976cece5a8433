package unnamed

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import com.mobile.vmb.chat.ai.base.activity.BaseFragment
import java.lang.reflect.ParameterizedType

object BaseUtils {

    /**
     * Walks up from the owner's class to the first generic superclass and returns its type
     * argument at [index] (for BaseActivity<VB, VM>, index 1 is the view model).
     */
    @Suppress("UNCHECKED_CAST")
    fun getViewModelClass(owner: Any, index: Int): Class<ViewModel> {
        var type = owner.javaClass.genericSuperclass
        // Climbs past non-generic classes. If none up to Object is generic, the null superclass
        // fails the cast.
        while (type !is ParameterizedType) {
            type = (type as Class<*>).genericSuperclass
        }
        // The argument must be a plain class. A type variable there fails the cast.
        return type.actualTypeArguments[index] as Class<ViewModel>
    }

    /**
     * The fragment on top of the activity's fragment manager.
     */
    fun getCurrentFragment(activity: FragmentActivity): BaseFragment<*, *> {
        // Returns the last one in the list. Throws NoSuchElementException when no BaseFragment is
        // attached.
        return activity.supportFragmentManager.fragments.filterIsInstance<BaseFragment<*, *>>().last()
    }

    fun popFragment(activity: FragmentActivity) {
        // The pop is queued, not done at once.
        activity.supportFragmentManager.popBackStack()
    }
}
