// Stand-in for the Donky SDK's DonkyAccountController: the device user (with an id made at start)
// and its details, updated at once without a server.
package net.donky.core.account;

import net.donky.core.DonkyListener;

import java.util.UUID;

public class DonkyAccountController {
    private static final DonkyAccountController INSTANCE = new DonkyAccountController();
    private UserDetails currentDeviceUser = new UserDetails().setUserId(UUID.randomUUID().toString());

    private DonkyAccountController() {
    }

    public static DonkyAccountController getInstance() {
        return INSTANCE;
    }

    public UserDetails getCurrentDeviceUser() {
        return currentDeviceUser;
    }

    /** Keeps the details as the device user's and answers success. */
    public void updateUserDetails(UserDetails userDetails, DonkyListener listener) {
        // Keeps the very object passed in and sends nothing, where the real controller updates the
        // user on the Donky network.
        currentDeviceUser = userDetails;
        listener.success();
    }
}
