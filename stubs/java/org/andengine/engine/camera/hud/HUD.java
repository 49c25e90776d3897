/* Stand-in for the AndEngine game engine (see README): it keeps the entity tree, sizes, positions,
 * touch areas and modifiers and draws nothing. */
package org.andengine.engine.camera.hud;

import org.andengine.entity.scene.Scene;

public class HUD extends Scene {
}
