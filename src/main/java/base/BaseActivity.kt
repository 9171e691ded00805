package base

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * Activity base: inflates the binding from [getViewBinding], shows it, then runs
 * [initParams] with the intent extras, [initView] and [initData].
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {
    lateinit var mBinding: VB

    abstract fun getViewBinding(): VB

    abstract fun initView()

    abstract fun initData()

    open fun initParams(bundle: Bundle?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come first, because setContentView, initView and initData all read mBinding.
        mBinding = getViewBinding()
        setContentView(mBinding.root)
        // extras is null when the starting intent carries none.
        initParams(intent.extras)
        initView()
        initData()
    }

    @JvmOverloads
    fun openActivity(cls: Class<*>, bundle: Bundle? = null) {
        val intent = Intent(this, cls)
        bundle?.let { intent.putExtras(it) }
        startActivity(intent)
    }
}
