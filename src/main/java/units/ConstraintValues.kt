@file:JvmName("ConstraintValues")

package units

import androidx.compose.foundation.layout.BoxWithConstraintsScope

/*
 * The bounds of a BoxWithConstraints content scope for the Java composables, which cannot call
 * their JVM getters: the maximum in dp, infinite when unbounded.
 */

fun maxWidth(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value

fun maxHeight(scope: BoxWithConstraintsScope): Float = scope.maxHeight.value
