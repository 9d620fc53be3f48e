/*
 * Builds vertex data, position then texture u and v, for a model drawn through a BufferBuilder.
 * One shared instance, created lazily, precomputes in its constructor 192 vertices for eight small
 * textured cubes set at the corners of a larger cube around the centre, and
 * makeDiamondCornerVertices replays them unchanged. makeRedstoneCoreVertices instead writes 24
 * vertices of a double pyramid on every call, shifting them vertically by an amount derived from
 * the given angle.
 */
package zennerio;

import it.unimi.dsi.fastutil.objects.ObjectArrays;

import net.minecraft.client.renderer.BufferBuilder;

public class SPModelHelper {
    private double[][] diamondMatrix;
    private static SPModelHelper Instance = null;

    /**
     * Created on the first call; the constructor stays public, so direct construction gives a
     * separate instance with its own matrix.
     */
    static public SPModelHelper getInstance(){
        if (Instance == null)
            Instance = new SPModelHelper();
        return Instance;
    }

    public SPModelHelper() {
        // Eight corners of 24 cube vertices each fill exactly 192 rows of x, y, z, u, v.
        diamondMatrix = new double[192][5];
        makeDiamondMatrix();
    }

    public void makeRedstoneCoreVertices(BufferBuilder bufferBuilder, double angle) {
        // Eight triangles of three rows each: the apex at y 0.556 and the base point at 0 each
        // join the four points of a square at y 0.278.
        double[][] vertexTable = {
                {0, 0.5555555555555556, 0, 0, 0.118}, //top
                {-0.20823529411764705, 0.2777777777777778, -0.20823529411764705, 0, 0.354},
                {-0.20823529411764705, 0.2777777777777778, 0.20823529411764705, 0.236, 0.236},

                {-0.20823529411764705, 0.2777777777777778, 0.20823529411764705, 0.236, 0.236},
                {-0.20823529411764705, 0.2777777777777778, -0.20823529411764705, 0, 0.354},
                {0, 0, 0, 0.236, 0.471}, //bottom

                {-0.20823529411764705, 0.2777777777777778, 0.20823529411764705, 0.236, 0.236},
                {0, 0, 0, 0.236, 0.471},
                {0.20823529411764705, 0.2777777777777778, 0.20823529411764705, 0.471, 0.354},

                {-0.20823529411764705, 0.2777777777777778, 0.20823529411764705, 0.236, 0.236},
                {0.20823529411764705, 0.2777777777777778, 0.20823529411764705, 0.471, 0.354},
                {0, 0.5555555555555556, 0, 0.471, 0.118}, //top

                {0, 0.5555555555555556, 0, 0.471, 0.118},
                {0.20823529411764705, 0.2777777777777778, 0.20823529411764705, 0.471, 0.354},
                {0.20823529411764705, 0.2777777777777778, -0.20823529411764705, 0.707, 0.236},

                {0.20823529411764705, 0.2777777777777778, -0.20823529411764705, 0.707, 0.236},
                {0.20823529411764705, 0.2777777777777778, 0.20823529411764705, 0.471, 0.354},
                {0, 0, 0, 0.707, 0.471}, //bottom

                {0.20823529411764705, 0.2777777777777778, -0.20823529411764705, 0.707, 0.236},
                {0, 0, 0, 0.707, 0.471},
                {-0.20823529411764705, 0.2777777777777778, -0.20823529411764705, 0.943, 0.354},

                {0, 0.5555555555555556, 0, 0.943, 0.118}, //top
                {0.20823529411764705, 0.2777777777777778, -0.20823529411764705, 0.707, 0.236},
                {-0.20823529411764705, 0.2777777777777778, -0.20823529411764705, 0.943, 0.354},

        };

        // vertical bobbing offset derived from the rotation angle
        double fix = ((angle > 180 ? 360 - angle : angle) / 128 * 0.05) - 0.28;


        // Worked values: angle 0 gives fix -0.28, 180 gives -0.2097, and 270 folds to 90, giving
        // -0.2448; angles past 180 mirror back, so the lift rises and falls once per turn.
        for(double[] vertex : vertexTable){
            bufferBuilder.func_181662_b(vertex[0], vertex[1] + fix, vertex[2]).func_187315_a(vertex[3], vertex[4]).func_181675_d();
        }
    }

    /**
     * Writes one cube of side scale, centred at (t_x, t_y, t_z), into diamondMatrix starting at
     * row index and returns the next free row; it has six faces of four vertices each and uses the
     * full texture when called with 0 and 1.
     */
    private int makeCorner(int index, double scale,double t_x, double t_y, double t_z, double minU, double maxU, double minV, double maxV) {
        //U - Texture E/W , V - Texture N/S
        double[][] originVertexTable = {
                {0, 0, 0, maxU, maxV}, //quad 2
                {0, 0, 1, maxU, minV},
                {1, 0, 1, minU, minV},
                {1, 0, 0, minU, maxV},
                {0, 1, 0, maxU, minV}, //quad 1
                {1, 1, 0, minU, minV},
                {1, 1, 1, minU, maxV},
                {0, 1, 1, maxU, maxV},
                {1, 1, 0, minU, maxV}, //quad 3
                {0, 1, 0, maxU, maxV},
                {0, 0, 0, maxU, minV},
                {1, 0, 0, minU, minV},
                {0, 1, 1, minU, maxV}, //quad 5
                {1, 1, 1, maxU, maxV},
                {1, 0, 1, maxU, minV},
                {0, 0, 1, minU, minV},
                {0, 1, 0, minU, maxV},
                {0, 1, 1, maxU, maxV},
                {0, 0, 1, maxU, minV},
                {0, 0, 0, minU, minV},
                {1, 1, 1, minU, maxV},
                {1, 1, 0, maxU, maxV},
                {1, 0, 0, maxU, minV},
                {1, 0, 1, minU, minV}
        };
        // fastutil reverses the array in place and returns it, so the faces come out in reverse
        // order and each quad's vertex order flips.
        double[][] vertexTable = ObjectArrays.reverse(originVertexTable);

        for(double[] vertex : vertexTable){
            // Centre the unit cube on the origin, scale it, then move it: with scale 0.1875 and
            // corner (-1,-1,-1), vertex (0,0,0) lands at (-0.4375, -0.5, -0.4375).
            double x = ((vertex[0] - 0.5) * scale) + t_x;
            double y = ((vertex[1] - (0.5)) * scale) + t_y;
            double z = ((vertex[2] - (0.5)) * scale) + t_z;
            diamondMatrix[index][0] = x;
            diamondMatrix[index][1] = y;
            diamondMatrix[index][2] = z;
            diamondMatrix[index][3] = vertex[3];
            diamondMatrix[index][4] = vertex[4];
            index++;
        }

        return index;
    }

    private void makeDiamondMatrix(){

        int index = 0;
        double scale = .1875D; //Smaller diamonds =< 0.1875D  - else > 0.1875D (default)
        double translate_offset = .34375D; // pushing the corners out    - Default 0.34375D
        double[][] corners = {
                {-1, -1, -1},
                {-1, -1, 1},
                {1, -1, -1},
                {1, -1, 1},
                {-1, 1, -1},
                {-1, 1, 1},
                {1, 1, -1},
                {1, 1, 1},
        };

        for(double[] corner : corners){
            // Corner offsets are ±0.34375, with y lowered by 0.0625; a ninth entry in corners
            // would run past row 192.
            index = makeCorner(index, scale, corner[0] * translate_offset, corner[1] * translate_offset - 0.0625D, corner[2] * translate_offset, 0, 1, 0, 1);
        }
    }



    public void makeDiamondCornerVertices(BufferBuilder bufferBuilder) {
        // Replays the precomputed matrix, so no geometry is rebuilt per call.
        for(double[] vertex : diamondMatrix){
            bufferBuilder.func_181662_b(vertex[0], vertex[1], vertex[2]).func_187315_a(vertex[3], vertex[4]).func_181675_d();
        }
    }



}
