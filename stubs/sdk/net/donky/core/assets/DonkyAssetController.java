// Stand-in for the Donky SDK's DonkyAssetController: there is no asset store, so every download fails.
package net.donky.core.assets;

public class DonkyAssetController {
    private static final DonkyAssetController INSTANCE = new DonkyAssetController();

    private DonkyAssetController() {
    }

    public static DonkyAssetController getInstance() {
        return INSTANCE;
    }

    public void downloadImageAsset(String assetId, NotificationImageLoader loader) {
        loader.failure(new Exception("no asset"));
    }
}
