package app.startup;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

/**
 * Reads a package's signing certificates. Throws NameNotFoundException when no package has that
 * name.
 */
public final class PackageSignatures extends model.PackageSignatureReader {
   @Override
   public final Signature[] getSignatures(String packageName, PackageManager packageManager) throws PackageManager.NameNotFoundException {
      // 64 = PackageManager.GET_SIGNATURES
      PackageInfo info = packageManager.getPackageInfo(packageName, 64);
      return info.signatures;
   }
}
