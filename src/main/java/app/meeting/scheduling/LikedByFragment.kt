package app.meeting.scheduling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentLikedByBinding
import app.ui.BaseFragment2
import app.viewmodel.factory.AppViewModelFactory
import com.torritra.models.feeds.LikedByItem
import com.torritra.viewmodels.exhibitor.ExhibitorAddBookMarkViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * The people who liked a post ([likedBy]), each with a bookmark toggle. A tap on the toggle sends
 * the add or remove request through the bookmark view models (DispatchingClickListener kind 2);
 * their results are observed once, the first time each is used.
 */
class LikedByFragment : Fragment() {

    /** Hands each LiveData value to [block]. */
    class ObserverAdapter<T>(private val block: (T) -> Unit) : Observer<T> {
        override fun onChanged(value: T) {
            block(value)
        }
    }

    val addBookmarkViewModel: Lazy<ExhibitorAddBookMarkViewModel> = viewModels { AppViewModelFactory(requireContext()) }
    val removeBookmarkViewModel: Lazy<ExhibitorRemoveBookMarkViewModel> = viewModels { AppViewModelFactory(requireContext()) }
    val compositeDisposable = CompositeDisposable()
    var isAddBookmarkObserved = false
    var isRemoveBookmarkObserved = false

    /** The people shown; set before the fragment is shown. */
    var likedBy: ArrayList<LikedByItem> = ArrayList()
    var adapter: BaseFragment2? = null
    private var binding: FragmentLikedByBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val views = FragmentLikedByBinding.inflate(inflater, container, false)
        binding = views
        val listAdapter = BaseFragment2(this, likedBy)
        adapter = listAdapter
        views.rvLikedBy.layoutManager = LinearLayoutManager(requireContext())
        views.rvLikedBy.adapter = listAdapter
        return views.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }
}
