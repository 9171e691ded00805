package app.ads;

import android.os.IInterface;

/**
 * Интерфейс IAdMetadataListener; удалённая реализация —
 * {@link AdMetadataListenerProxy}.
 */
public interface AdMetadataListener extends IInterface {
    /** Вызывается при изменении метаданных рекламы. */
    void onAdMetadataChanged();
}
