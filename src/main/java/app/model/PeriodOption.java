package app.model;

/**
 * A reminder period, stored and matched by its label.
 */
public class PeriodOption {
    public String label;

    @Override
    public String toString() {
        return label;
    }
}
