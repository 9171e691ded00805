package app.ads;

import android.os.IInterface;

import javax.annotation.Nullable;

/**
 * Интерфейс IOnAdInspectorClosedListener; серверная заглушка —
 * {@link AdInspectorClosedStub}.
 */
public interface AdInspectorClosedListener extends IInterface {
    /** Вызывается при закрытии ad-inspector'а; {@code error} может быть {@code null}. */
    void onAdInspectorClosed(@Nullable AdInspectorError error);
}
