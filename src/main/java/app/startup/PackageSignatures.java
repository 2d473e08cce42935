/*
 * Supplies signing signatures for EmojiCompat's provider check by reading the package's
 * PackageInfo.
 */
package app.startup;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import androidx.emoji2.text.DefaultEmojiCompatConfig;

public final class PackageSignatures extends DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API19 {
   @Override
   public final Signature[] getSigningSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
      // 64 = PackageManager.GET_SIGNATURES
      PackageInfo info = packageManager.getPackageInfo(packageName, 64);
      // A NameNotFoundException from getPackageInfo reaches the caller, because it is not caught
      // here.
      return info.signatures;
   }
}
