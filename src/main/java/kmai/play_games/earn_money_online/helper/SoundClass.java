package kmai.play_games.earn_money_online.helper;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.util.SparseIntArray;

import kotlin.jvm.internal.Intrinsics;

public final class SoundClass {
	private SoundPool.Builder builder;
	private SparseIntArray soundPoolMap;
	private SoundPool soundPool;

	public final void chooseSound(int i) {
		play(i, false);
	}

	/**
	 * The sound at position n of iArr is stored under index n, the number later passed to play. A
	 * second call overwrites indices from 0 up and keeps any higher ones from before.
	 */
	public final void initSounds(Context context, int[] iArr) {
		Intrinsics.checkNotNullParameter(iArr, "iArr");
		if (this.builder == null) {
			this.builder = new SoundPool.Builder();
			AudioAttributes.Builder builder2 = new AudioAttributes.Builder();
			// Stream type 3 is the music stream.
			builder2.setLegacyStreamType(3);
			SoundPool.Builder builder3 = this.builder;
			Intrinsics.checkNotNull(builder3);
			builder3.setAudioAttributes(builder2.build());
			SoundPool.Builder builder4 = this.builder;
			Intrinsics.checkNotNull(builder4);
			// At most 10 sounds can play at once.
			builder4.setMaxStreams(10);
		}
		if (this.soundPool == null) {
			SoundPool.Builder builder5 = this.builder;
			Intrinsics.checkNotNull(builder5);
			this.soundPool = builder5.build();
		}
		if (this.soundPool != null) {
			if (this.soundPoolMap == null) {
				this.soundPoolMap = new SparseIntArray();
			}
			int i = 0;
			for (int intValue : iArr) {
				SparseIntArray sparseIntArray = this.soundPoolMap;
				Intrinsics.checkNotNull(sparseIntArray);
				SoundPool soundPool = this.soundPool;
				Intrinsics.checkNotNull(soundPool);
				sparseIntArray.put(i, soundPool.load(context, intValue, 1));
				i++;
			}
		}
	}

	/**
	 * z true loops the sound until stopped (loop -1); false plays it once. Out-of-range indices,
	 * or calls made before initSounds, are ignored silently.
	 */
	public final void play(int i, boolean z) {
		if (this.soundPool != null && i >= 0) {
			SparseIntArray sparseIntArray = this.soundPoolMap;
			if (!(sparseIntArray == null || sparseIntArray.size() == 0)) {
				SparseIntArray sparseIntArray2 = this.soundPoolMap;
				Intrinsics.checkNotNull(sparseIntArray2);
				if (i < sparseIntArray2.size()) {
					SoundPool soundPool = this.soundPool;
					Intrinsics.checkNotNull(soundPool);
					SparseIntArray sparseIntArray3 = this.soundPoolMap;
					Intrinsics.checkNotNull(sparseIntArray3);
					soundPool.play(sparseIntArray3.get(i), 1.0f, 1.0f, 0, z ? -1 : 0, 1.0f);
				}
			}
		}
	}
}
