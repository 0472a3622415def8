/*
 * Integer size constants built from 256 by shifts and sums, for example 256 << 2 = 1024 and 512 <<
 * 8 = 131072.
 */
package app.core;

class SizeConstants {
   static int LEVEL_1 = 1;
   static int LEVEL_2 = 2;
   static int LEVEL_3 = 3;
   static int LEVEL_4 = 4;
   static int BUFFER_256 = 256;
   static int BUFFER_512 = BUFFER_256 << LEVEL_1;
   static int BUFFER_768 = BUFFER_512 + BUFFER_256;
   static int BUFFER_1024 = BUFFER_256 << LEVEL_2;
   static int BUFFER_1280 = BUFFER_1024 + BUFFER_256;
   static int BUFFER_65536 = BUFFER_256 << 8;
   static int BUFFER_131072 = BUFFER_512 << 8;

}
