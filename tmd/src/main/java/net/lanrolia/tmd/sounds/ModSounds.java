/*
 * Registers nine sound events directly as SoundEvent values and declares six jukebox song keys.
 * The data for those songs is supplied through bootstrap. bootstrap ties each song key to a disc
 * sound holder from ModSoundEvents and a length in seconds, and builds the description as a
 * translation key from the song's identifier. The sound events register when this class loads. The
 * JukeboxSong entries exist only in the registry that the bootstrap context builds.
 */
package net.lanrolia.tmd.sounds;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Util;
import net.minecraft.world.item.JukeboxSong;
import net.lanrolia.tmd.TemplateMod;

public class ModSounds {
    public static final SoundEvent XING_LIN_LONG_YUAN = registerSound("impression.xing_lin");
    public static final SoundEvent LAN_BAI_MAO_QIU = registerSound("impression.mao_qiu");
    public static final SoundEvent XIAO_SHAN_QUE = registerSound("impression.xiao_shan_que");
    public static final SoundEvent YOU_SHOU_YAN_SHANG_GU = registerSound("youshouyan.shang_gu");
    public static final SoundEvent YOU_SHOU_YAN_WEN_YI = registerSound("youshouyan.wen_yi");
    public static final SoundEvent YOU_DAO_YAN = registerSound("youshouyan.you_dao_yan");
    public static final SoundEvent TIAN_LU_WEN_HAO = registerSound("pixiu.tian_lu_2");
    public static final SoundEvent TIAN_LU_PLAY_GAME = registerSound("pixiu.tian_lu_1");
    public static final SoundEvent PI_XIU_TIAN_LU_1 = registerSound("pixiu.tian_lu");

    public static final ResourceKey<JukeboxSong> XING_LIN =create("xing_lin");
    public static final ResourceKey<JukeboxSong> MAO_QIU =create("mao_qiu");
    public static final ResourceKey<JukeboxSong> SHAN_SHEN =create("shan_shen");
    public static final ResourceKey<JukeboxSong> YOU_SHOU_YAN_1 =create("you_shou_yan_1");
    public static final ResourceKey<JukeboxSong> YOU_SHOU_YAN_2 =create("you_shou_yan_2");
    public static final ResourceKey<JukeboxSong> YOU_DAO_YAN_SONG =create("you_dao_yan");

    /**
     * Unlike ModSoundEvents, this returns the SoundEvent itself, not a holder. The same identifier
     * serves as both the registry key and the sound location.
     */
    private static SoundEvent registerSound(String id){
        Identifier identifier = Identifier.fromNamespaceAndPath("tmd",id);
        return Registry.register(BuiltInRegistries.SOUND_EVENT,identifier,SoundEvent.createVariableRangeEvent(identifier));
    }

    /**
     * Only builds a key in the jukebox song registry; nothing is registered here.
     */
    private static ResourceKey<JukeboxSong> create(String name){return ResourceKey.create(Registries.JUKEBOX_SONG,Identifier.fromNamespaceAndPath("tmd",name));}

    /**
     * The description uses Util.makeDescriptionId, which turns the id tmd:xing_lin into the
     * translation key jukebox_song.tmd.xing_lin. The comparator output is passed through
     * unchanged.
     */
    private static void register(BootstrapContext<JukeboxSong> context, ResourceKey<JukeboxSong> registryKey, Holder.Reference<SoundEvent> soundEvent, int lengthSeconds, int comparatorOutput) {
        context.register(
                registryKey,
                new JukeboxSong(
                        soundEvent,
                        Component.translatable(Util.makeDescriptionId("jukebox_song", registryKey.identifier())),
                        lengthSeconds,
                        comparatorOutput
                )
        );
    }

    /**
     * Same as the five-argument form, except the comparator output is fixed at 1. Every song in
     * bootstrap goes through this form.
     */
    private static void register(BootstrapContext<JukeboxSong> context, ResourceKey<JukeboxSong> registryKey, Holder.Reference<SoundEvent> soundEvent, int lengthSeconds) {
        context.register(
                registryKey,
                new JukeboxSong(
                        soundEvent,
                        Component.translatable(Util.makeDescriptionId("jukebox_song", registryKey.identifier())),
                        lengthSeconds,
                        1
                )
        );
    }

    /**
     * Lengths are in seconds, so 253 for xing_lin is 4 min 13 s. Each sound is paired with a key
     * by the argument passed, not by name; the SHAN_SHEN key plays the XIAO_SHAN_QUE sound.
     */
    public static void bootstrap(BootstrapContext<JukeboxSong> context) {
        register(context, XING_LIN, ModSoundEvents.XING_LIN, 253);
        register(context, MAO_QIU, ModSoundEvents.LAN_BAI_MAO_QIU, 273);
        register(context, SHAN_SHEN, ModSoundEvents.XIAO_SHAN_QUE, 235);
        register(context, YOU_SHOU_YAN_1, ModSoundEvents.YOU_SHOU_YAN_1, 255);
        register(context, YOU_SHOU_YAN_2, ModSoundEvents.YOU_SHOU_YAN_2, 255);
        register(context, YOU_DAO_YAN_SONG, ModSoundEvents.YOU_DAO_YAN, 255);
    }

    public static void init() {
        TemplateMod.LOGGER.info("注册音乐成功！");
    }
}
