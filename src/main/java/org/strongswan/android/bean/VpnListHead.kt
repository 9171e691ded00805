package org.strongswan.android.bean

import androidx.lifecycle.Lifecycle

/**
 * The server list's header row, tied to the list screen's lifecycle.
 */
class VpnListHead(val lifecycle: Lifecycle)
