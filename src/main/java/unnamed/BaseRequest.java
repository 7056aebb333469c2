/*
 * Abstract base for request types; it adds nothing to BaseTask.
 */
package unnamed;

public abstract class BaseRequest extends BaseTask {
}
