/*
 * Empty class that only carries the BindingBuildInfo annotation from the androidx data-binding
 * library.
 */
package kmai.play_games.earn_money_online;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
