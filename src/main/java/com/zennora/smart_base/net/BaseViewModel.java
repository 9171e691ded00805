/*
 * Abstract ViewModel base with no members of its own.
 */
package com.zennora.smart_base.net;

import androidx.lifecycle.ViewModel;

public abstract class BaseViewModel extends ViewModel {
}
