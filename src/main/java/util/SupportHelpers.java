package util;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

/**
 * Support-library boundary helpers the WebView code calls: castToBoundary is
 * BoundaryInterfaceReflectionUtil.castToSuppLibClass.
 */
public final class SupportHelpers {
    private SupportHelpers() {
    }

    public static <T> T castToBoundary(Class<T> type, InvocationHandler handler) {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(type, handler);
    }
}
