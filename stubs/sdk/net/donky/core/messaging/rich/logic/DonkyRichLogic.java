// Stand-in for the Donky SDK's DonkyRichLogic: starts at once. Rich messages arrive through
// RichMessageDataController.deliverRichMessage.
package net.donky.core.messaging.rich.logic;

import android.app.Application;

import net.donky.core.DonkyListener;

public class DonkyRichLogic {
    private DonkyRichLogic() {
    }

    public static void initialiseDonkyRich(Application application, DonkyListener listener) {
        listener.success();
    }
}
