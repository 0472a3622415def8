/*
 * Callback for a tap on a game, given the tapped view and its DTO.
 */
package app.core;

import android.view.View;

import com.heytap.instant.game.web.proto.card.GameDto;

public interface GameClickListener {
  void onGameClick(View paramView, GameDto paramGameDto);
}
