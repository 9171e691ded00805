/*
 * Despite its name this is a Fragment base for view-binding screens. onCreate calls bindVpnService
 * before any view exists; onCreateView stores whatever inflateBinding returns and gives back its
 * root; onViewCreated then runs initViews before setupListeners, so listeners can rely on
 * initialised views. Resume and pause hooks run after the framework's own handling.
 */
package app.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Fragment base of the tab screens: [inflateBinding] gives the view, then [initViews] and
 * [setupListeners] run; resume and pause reach [onFragmentResume] and [onFragmentPause].
 */
abstract class BaseActivity<T : ViewBinding> : Fragment() {
    private var viewBinding: ViewBinding? = null

    /**
     * The unchecked cast makes binding valid only from onCreateView on, because that is where the
     * stored binding is set; it is not checked for null here.
     */
    @Suppress("UNCHECKED_CAST")
    val binding: T
        get() = viewBinding as T

    val mBinding: T
        get() = binding

    abstract fun inflateBinding(parent: ViewGroup?): ViewBinding

    /** Runs in onCreate, before the fragment is started (activity-result launchers go here). */
    open fun bindVpnService() {
    }

    open fun initViews() {
    }

    open fun setupListeners() {
    }

    open fun onFragmentResume() {
    }

    open fun onFragmentPause() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindVpnService()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflated = inflateBinding(container)
        viewBinding = inflated
        return inflated.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setupListeners()
    }

    override fun onResume() {
        super.onResume()
        onFragmentResume()
    }

    override fun onPause() {
        super.onPause()
        onFragmentPause()
    }

    @JvmOverloads
    fun openActivity(cls: Class<*>, bundle: Bundle? = null) {
        // requireContext throws when the fragment is not attached, so this may only be called
        // while it is.
        val intent = Intent(requireContext(), cls)
        bundle?.let { intent.putExtras(it) }
        startActivity(intent)
    }
}
