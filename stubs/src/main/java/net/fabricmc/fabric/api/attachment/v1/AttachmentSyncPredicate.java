// Stand-in for Fabric API's AttachmentSyncPredicate (not the real interface): to whom a synced attachment goes.
package net.fabricmc.fabric.api.attachment.v1;

public interface AttachmentSyncPredicate {
    static AttachmentSyncPredicate all() {
        return () -> "all";
    }

    static AttachmentSyncPredicate targetOnly() {
        return () -> "target";
    }

    String name();
}
