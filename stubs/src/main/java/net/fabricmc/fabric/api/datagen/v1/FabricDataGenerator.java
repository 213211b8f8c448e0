// Stand-in for Fabric API's FabricDataGenerator (not the real type): a placeholder to be filled by the data generation issue.
package net.fabricmc.fabric.api.datagen.v1;

public class FabricDataGenerator {
}
