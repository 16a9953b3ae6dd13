/*
 * An immutable holder for one address string.
 */
package location;

/**
 * A place picked by the user, as address text.
 */
public class PickedLocation {

    private final String address;

    public PickedLocation(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }
}
