/*
 * Registers six variable-range sound events for music discs under the tmd namespace and keeps
 * their holders. The jukebox song definitions in ModSounds.bootstrap refer to these holders.
 * Registration happens in the static field initializers, so it runs when the class first loads;
 * init just logs.
 */
package net.lanrolia.tmd.sounds;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;
import net.lanrolia.tmd.TemplateMod;

public class ModSoundEvents {
    public static final Holder.Reference<SoundEvent> XING_LIN = registerForHolder("music_disc.xing_lin");
    public static final Holder.Reference<SoundEvent> LAN_BAI_MAO_QIU = registerForHolder("music_disc.mao_qiu");
    public static final Holder.Reference<SoundEvent> XIAO_SHAN_QUE = registerForHolder("music_disc.xiao_shan_que");
    public static final Holder.Reference<SoundEvent> YOU_SHOU_YAN_1 = registerForHolder("music_disc.yshy_1");
    public static final Holder.Reference<SoundEvent> YOU_SHOU_YAN_2 = registerForHolder("music_disc.yshy_2");
    public static final Holder.Reference<SoundEvent> YOU_DAO_YAN = registerForHolder("music_disc.you_dao_yan");

    /**
     * The three overloads narrow step by step. A path becomes tmd:<path>, and that identifier is
     * then used both as the registry key and as the sound's own location.
     */
    private static Holder.Reference<SoundEvent> registerForHolder(String id){
        return registerForHolder(Identifier.fromNamespaceAndPath("tmd",id));
    }

    private static Holder.Reference<SoundEvent> registerForHolder(Identifier id){
        return registerForHolder(id, id);
    }

    private static Holder.Reference<SoundEvent> registerForHolder(Identifier id, Identifier soundId) {
        // A variable-range event has no fixed hearing distance; its range scales with the volume
        // it is played at.
        return Registry.registerForHolder(BuiltInRegistries.SOUND_EVENT, id, SoundEvent.createVariableRangeEvent(soundId));
    }

    public static void init() {
        TemplateMod.LOGGER.info("注册唱片音乐成功！");
    }
}
