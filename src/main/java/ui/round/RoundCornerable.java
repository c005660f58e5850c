package ui.round;

/** A view or drawable whose corners can be rounded. */
public interface RoundCornerable {

    /** The same radius on all four corners, in px. */
    void setCornerRadius(float radius);

    /** One radius per corner, in px. */
    void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft);
}
