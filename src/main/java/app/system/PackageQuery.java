package app.system;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

import com.google.android.gms.common.util.PlatformVersion;

public final class PackageQuery {

	// the context whose package manager is queried.
	public final Context context;

	/**
	 * A call from this process uses the cached own-package check; other callers are looked up by
	 * UID.
	 */
	public final boolean isCallerInstantApp() {
		if(Binder.getCallingUid() == android.os.Process.myUid()) {
			return AppUtils.isInstantApp(context);
		}
		// Per-package instant-app lookup needs Oreo; on older versions, or for an unknown UID, the
		// answer is false.
		if(PlatformVersion.isAtLeastO()) {
			String packageName = context.getPackageManager().getNameForUid(Binder.getCallingUid());

			if(packageName != null) {
				return context.getPackageManager().isInstantApp(packageName);
			}
		}

		return false;
	}


	/**
	 * Constructor of the class PackageQuery.
	 *
	 * @param context is the context of the caller.
	 */
	public PackageQuery(Context context) {
		this.context = context;
	}

	/**
	 * Gets the application info of the given package.
	 *
	 * @return the application info
	 */
	public final ApplicationInfo getApplicationInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
		// Unlike the platform call, flags come first and the package name second.
		return context.getPackageManager().getApplicationInfo(packageName, flags);
	}

	public final PackageInfo getPackageInfo(int flags, String name) throws PackageManager.NameNotFoundException {
		return context.getPackageManager().getPackageInfo(name, flags);
	}
}
