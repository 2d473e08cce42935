package packlist

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The packs list: binding is set while the view exists, listLoaded once the first list arrived.
 */
open class PackListFragment : Fragment() {
    var binding: ViewDataBinding? = null
    var listLoaded = false
    lateinit var mLayoutManager: LinearLayoutManager
}
