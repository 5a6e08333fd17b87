/*
 * Adds nothing of its own and inherits LifecycleBinder's static bind helper.
 */
package X;

public class ActivityInjector extends LifecycleBinder {
}
