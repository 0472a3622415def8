package app.core;

/**
 * Base of the entries the in-game recommendation lists hold: games, banners and ad holders.
 */
public class BaseGameDto {
}
