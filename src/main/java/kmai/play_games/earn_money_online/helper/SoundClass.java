package kmai.play_games.earn_money_online.helper;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.SparseIntArray;

import kotlin.jvm.internal.Intrinsics;

public final class SoundClass {
	private SoundPool.Builder builder;
	private SparseIntArray soundPoolMap;
	private SoundPool soundPool;

	public final void chooseSound(int index) {
		play(index, false);
	}

	/**
	 * The sound at position n of soundIds is stored under index n, the number later passed to play.
	 * A second call overwrites indices from 0 up and keeps any higher ones from before.
	 */
	public final void initSounds(Context context, int[] soundIds) {
		Intrinsics.checkNotNullParameter(soundIds, "soundIds");
		if (this.builder == null) {
			this.builder = new SoundPool.Builder();
			AudioAttributes.Builder attributes = new AudioAttributes.Builder();
			attributes.setLegacyStreamType(AudioManager.STREAM_MUSIC);
			this.builder.setAudioAttributes(attributes.build());
			// At most 10 sounds can play at once.
			this.builder.setMaxStreams(10);
		}
		if (this.soundPool == null) {
			this.soundPool = this.builder.build();
		}
		if (this.soundPool != null) {
			if (this.soundPoolMap == null) {
				this.soundPoolMap = new SparseIntArray();
			}
			int i = 0;
			for (int soundId : soundIds) {
				this.soundPoolMap.put(i, this.soundPool.load(context, soundId, 1));
				i++;
			}
		}
	}

	/**
	 * loop true loops the sound until stopped (loop -1); false plays it once. Out-of-range indices,
	 * or calls made before initSounds, are ignored silently.
	 */
	public final void play(int index, boolean loop) {
		if (this.soundPool != null && index >= 0) {
			SparseIntArray sparseIntArray = this.soundPoolMap;
			if (!(sparseIntArray == null || sparseIntArray.size() == 0)) {
				if (index < sparseIntArray.size()) {
					this.soundPool.play(sparseIntArray.get(index), 1.0f, 1.0f, 0, loop ? -1 : 0, 1.0f);
				}
			}
		}
	}
}
