// Stand-in for Mixin's @Mixin (not the real annotation): names the class a mixin is woven into. Nothing weaves mixins
// on the stand-in host; the annotation only lets the mod's mixin compile.
package org.spongepowered.asm.mixin;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface Mixin {
    Class<?>[] value();
}
