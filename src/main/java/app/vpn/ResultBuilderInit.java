/*
 * Configures a request's ResultBuilder so that a successful result, treated as a server list, goes
 * to ServerListConsumer; no failure or error handlers are set here.
 */
package app.vpn;

import com.zennora.smart_base.net.ResultBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultBuilderInit extends Lambda implements Function1 {
    /**
     * One shared instance is used, as the setup holds no state.
     */
    public static final ResultBuilderInit INSTANCE = new ResultBuilderInit();

    public ResultBuilderInit() {
        super(1);
    }

    @Override
    public final Object invoke(Object builder) {
        ResultBuilder resultBuilder = (ResultBuilder) builder;
        Intrinsics.checkNotNullParameter(resultBuilder, "$this$launchAndCollect");
        resultBuilder.setOnSuccess(ServerListConsumer.INSTANCE);
        return Unit.INSTANCE;
    }
}
