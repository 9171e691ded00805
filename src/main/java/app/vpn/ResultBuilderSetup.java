/*
 * Configures a request's ResultBuilder with fresh success, failure and error handlers bound to one
 * VPN fragment, so each request gets handlers carrying its own reconnect flag and attempt number.
 */
package app.vpn;

import com.zennora.smart_base.net.ResultBuilder;

import androidx.viewbinding.ViewBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultBuilderSetup extends Lambda implements Function1 {
    public final int attempt;
    public final BaseVpnFragment<ViewBinding> fragment;
    public final boolean reconnect;

    public ResultBuilderSetup(BaseVpnFragment<ViewBinding> baseFragment, boolean reconnect, int attempt) {
        super(1);
        this.fragment = baseFragment;
        this.reconnect = reconnect;
        this.attempt = attempt;
    }

    @Override
    public final Object invoke(Object builder) {
        ResultBuilder resultBuilder = (ResultBuilder) builder;
        Intrinsics.checkNotNullParameter(resultBuilder, "$this$launchAndCollect");
        resultBuilder.setOnSuccess(new SuccessHandler(this.fragment,this.reconnect));
        // The reconnect flag doubles as FailureHandler's showToast, so without reconnect the codes
        // 50001 and 5114 produce no toast and no awaitLinkResult there.
        resultBuilder.setOnFailed(new FailureHandler(this.fragment,this.reconnect, this.attempt));
        resultBuilder.setOnError(new ErrorHandler(this.fragment));
        return Unit.INSTANCE;
    }
}
