/*
 * An empty class: it declares no fields, constructors or methods.
 */
package influence.outcome;

public class OutcomeBody {
}
