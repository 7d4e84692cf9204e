/*
 * Supplies the game interface's Spanish text by extending GameText and filling its inherited
 * fields in the constructor. Single labels, prompt fragments and message sentences go into String
 * fields. Lists such as regions, tips, chat phrases, class names and tutorial pages go into one-
 * and two-dimensional String arrays. No method computes anything: each field receives a literal
 * value, and an instance holds the full set once construction finishes. The constructor is the
 * only place this class sets these values, so the texts exist only after an instance has been
 * built.
 */
package game.ui;

import app.game.GameText;

/**
 * Declared final, so no class can extend it; any variant of these texts has to subclass GameText
 * directly.
 */
public final class SpanishStrings extends GameText {

    /**
     * Java runs GameText's no-argument constructor before this body, so every assignment below
     * happens afterwards and replaces any value that constructor set for the same field. No
     * assignment reads another field, so reordering them changes nothing unless a field were
     * assigned twice, in which case the last literal would win.
     */
    public SpanishStrings() {

        // The two effect labels form an off/on pair that already includes the 'Efecto:' prefix,
        // unlike the separate effect field further down, which ends in a colon and space so a
        // value can follow.
        effectOffText = "Efecto: Apagado";
        effectOnText = "Efecto: Encendido";
        others = "Otros";
        chooseRegion = "Elige la Región";
        upgradeFast = "Mejora fast";
        upgradeSuccess = "Mejora success";
        upgradeFail = "Mejora fail";
        // Both this sentence and fiveMaterialsHelp near the end speak of five materials; here the
        // number is only text, and nothing in this class checks it.
        placeFiveMaterials = "Coloque 5 materiales y los actualizaré para usted.";
        create = "Create";
        // Labels ending in ': ' or a space are prefixes: appending a value such as 12 to
        // membersLabel gives 'Members: 12', and the trailing space is the only separator between
        // the two.
        membersLabel = "Members: ";
        timeLabel = "Time ";
        // Region names are looked up by index, so position matters more than content. The array
        // holds 93 entries, indices 0 to 92, and index 93 or higher throws
        // ArrayIndexOutOfBoundsException. Repeated names such as 'Arena', 'Acantilado' and
        // 'Preparar', and the empty strings at indices 50 and 82, each occupy their own slot.
        // Removing one shifts every later name down by one and pairs it with the wrong index.
        regionNames = new String[]{"NAME_SPN", "Villa Pequeña", "Aldea Lobo",
                "Minas", "Borde del Bosque", "Cueva de Fuego",
                "Bosque de Ilusiones", "Cañón", "Campo de Lobo", "Valle Misterioso",
                "Lago Memoria", "Campo Desértico", "Costa", "Acantilado de Roca",
                "Barrera de Coral", "Naufragio", "Pantano", "Templo Antiguo",
                "Cueva de Murciélagos", "Cueva del Lobo Inmortal", "Costa del Mar",
                "Desierto", "Duna de Arena", "Exteriores", "Foso de la Muerte",
                "Cementerio Aenoso", "Bosque Muerto", "Aguas Termales",
                "Valle de Piedra", "Jefe Guardián", "Nivel de Catacumbas 1",
                "Nivel de Catacumbas 2", "Nivel de Catacumbas 3", "Momia Jefe",
                "Ciudad de Oro", "Lado Oeste", "Lado Este", "Arena", "Terraza",
                "Paso de Montaña", "Acantilado", "Montaña Arcoiris",
                "Entrada al Mundo Superior", "Paso Estrecho",
                "Entrada Subterránea", "Acantilado", "Entrada al Mundo Inferior",
                "Arena", "Colina de Cadáveres", "Encrucijada de la Muerte", "",
                "Jardín", "Puerta al Cielo", "Puerta al Infierno", "Preparar",
                "Pueblo Ligero", "Preparar", "Pueblo Viento", "Preparar",
                "Pueblo del Relámpago", "Preparar", "Pueblo de Fuego",
                "Campo de Batalla", "Infierno - Piso 1", "Bosque de Medusa",
                "Bosque de Quimera", "Bosque de Monstruos", "Cascada",
                "Ciudad Costera", "Costa Sur", "Costa Norte", "Costa Oeste",
                "Bosque de Hamelín", "Bosque de Flores Rojas",
                "Golfo de Pirañas", "Laberinto", "Laberinto - Piso 1",
                "Laberinto - Piso 2", "Laberinto - Piso 3", "Laberinto - Piso 4",
                "Laberinto - Piso Final", "PK", "", "El Mercado", "Puerta Este",
                "Puerta Oeste", "Puerte Sur", "Puerte Norte", "Arena", "Mapa 88",
                "Mapa 89", "Mapa 90", "Mapa 91"};
        rechargeOncePerDay = "Los jugadores sólo pueden recargar una vez al día .";
        hide = "Ocultar";
        hideAll = "Ocultar todo";
        showOtherPlayers = "Mostrar otros jugadores ";
        // wantShowOthers and wantShowOthers2 hold the same text but are separate fields; editing
        // one leaves the other unchanged, so both need the same edit to stay alike.
        wantShowOthers = "Quieres mostrar otros jugadores?";
        wantShowOthers2 = "Quieres mostrar otros jugadores?";
        // hideOtherPlayers, like showOtherPlayers above, ends with a space, so a word appended to
        // it stays separated.
        hideOtherPlayers = "Ocultar otros jugadores ";
        team1 = "Equipo 1";
        team2 = "Equipo 2";
        cannotMoveWhileSelling = "No puedes moverte cuando estás vendiendo. ¿Quieres dejar de vender?";
        enterShopName = "Ingresar Nombre de Tienda";
        complete = "Completo";
        errorRetry = "Error. Por favor, ingresa de nuevo.";
        // wantSell ends in two spaces after the colon, and both carry over into any string built
        // by appending to it.
        wantSell = "Quieres vender:  ";
        enterPrice = "Ingresar precio";
        sell = "Vender";
        shop = "Tienda";
        stopSelling = "Dejar de vender.";
        // Ends with ': ', so appending a remaining time such as 30 gives 'El desafío empieza
        // después de: 30'.
        challengeStartsAfter = "El desafío empieza después de: ";
        chiselRequest = "Brindame tu cincel del misterio y un objeto, le haré un agujero para tí.";
        holeMade = "Agujero realizado";
        buyMore = "Comprar más";
        putGemsHere = "Pon tus gemas aquí y haré injerto para tí.";
        combineGems = "Combinar gemas.";
        noSuchGems = "No tienes estas gemas. Sal afuera y mata monstruos para recolectar gemas. Luego tráigamelas.";
        cannotPutMore = "No puedes poner más";
        putWeaponsRequest = "Por favor, ponga sus armas, crearé la gema para tí.";
        put = "Poner";
        addGems = "Añadir gemas.";
        noHorseInInventory = "No tienes caballo en tu inventario.";
        connectFailure = "ERROR.  Por favor, comprueba tu conexión a Internet";
        tipsLabel = "Consejos: ";
        // Thirteen independent tips, valid indices 0 to 12; adding or removing one changes that
        // range for any index-based lookup.
        tips = new String[]{
                "Mantén pulsado 2s el botón de chat para abrir el menú de chat.",
                "Lucky boxes will randomly appear every hour.",
                "Un clan puede poseer más de una mina.",
                "Caza monstruos y haz desafíos para aumentar tu fama.",
                "La fama disminuye cuando los personajes están inactivos.",
                "La mazmorra es una gran manera para encontrar los huevos de mascotas.",
                "Encuentra al Sr. Ballard en la Cueva de Fuego para registrarte en la Arena.",
                "Los jefes renacen después de 12 horas.",
                "Utiliza artículos mejorados para recibir huesos aleatoriamente.",
                "Los jugadores que alcancen nivel 20 deberán cuidarse de los ¡fantasmas!",
                "Quédate quieto o usa comida para restaurar PS.",
                "Usa monedas Tyche para entrar gratis a la zona 2.",
                "En Zona 2, la experiencia y la tasa de caída de objetos son más altas que en otras zonas."};
        // Eighteen quick chat phrases, indices 0 to 17. Position is the only link between an index
        // and its text, so inserting a phrase shifts every later one.
        chatPhrases = new String[]{"muahahaha!!!", "Un minuto!", "Noob!",
                "Pro!", "Que retraso!", "Grupo?", "Todos se reúne.",
                "Vamonos!", "¡Ataquemos las minas!", "Cazan a boss!",
                "Quien quiere PK conmigo?", "Muchísimo!", "Quiere PK?",
                "Quiero entrar en el clan!", "El clan necesita nuevo miembro!",
                "Duerma", "Peligroso! Corren!", "Socorro!"};
        switchedToGlobal = "Has cambiado a servidor global. Utiliza otra cuenta para iniciar sesión.";
        mounts = "Monturas";
        dismountToFight = "Baja del caballo para luchar!";
        hurry = "Apurar";
        dismount = "Bajar del caballo";
        dismountWarning = "Tu caballo desaparecerá cuando te bajes de él. ¿Deseas bajar de tu caballo?";
        battleInfo = "Información de la batalla :";
        joinBattle = "Unirse a la batalla: ";
        yes = "Sí";
        no = "No";
        newGame = "Nuevo Juego";
        resume = "Reanudar";
        createAccount = "Crear una cuenta";
        switchAccount = "Cambiar una cuenta";
        lowResolution = "Baja resolución";
        highResolution = "Alto resolución";
        restartForResolution = "El juego debe ser reiniciado para cambiar la resolución, proceder? ";
        delete = "Eliminar";
        // The this. qualifier changes nothing here because this constructor has no parameter or
        // local named username or password. These two lines set the inherited fields exactly as
        // the unqualified assignments do.
        this.username = "Nombre de usuario";
        this.password = "Contraseña";
        menu = "Menú";
        choose = "Elegir";
        close = "Cerrar";
        next = "Siguiente";
        createButton = "Crear";
        // levelLabel is a prefix ending in ': ', while levelShort is a bare abbreviation with no
        // separator, so a number joined to it needs its own spacing.
        levelLabel = "Nivel: ";
        levelShort = "Nv";
        characterName = "Nombre de Personaje";
        // The six-character minimum exists here only as text; this class checks nothing against
        // it.
        nameTooShort = "El nombre no puede tener menos de 6 caracteres.";
        back = "Atrás";
        key = "Tecla";
        chat = "Chat";
        createNew = "Crear nuevo";
        buy = "Comprar";
        // attributePoints ends with one space after the colon and skillPoints with two, and that
        // spacing is carried into any string built from them.
        attributePoints = "Puntos de atributo: ";
        skillPoints = "Puntos de habilidad:  ";
        mainQuest = "Misión principal:";
        sideQuest = "Misión secundaria:";
        map = "Mapa";
        accept = "Acepto";
        // completed holds the same text as complete but is a separate field; changing one leaves
        // the other as it was.
        completed = "Completo";
        cancel = "Cancelar";
        quest = "Misión";
        chatTab = "Chat";
        noMessages = "No tienes mensajes";
        closeTab = "Cerrar Pestaña";
        read = "Leer";
        view = "Ver";
        change = "Cambiar";
        equipment = "Equipo";
        addPoint = "Añadir punto";
        add = "Añadir";
        loading = "Cargando..";
        // Question prompts such as cancelMission and wantBuy end with a space after the question
        // mark, which separates any text appended after them.
        cancelMission = "Quieres cancelar la misión? ";
        wantBuy = "Quieres comprar? ";
        pleaseWait = "Por favor espere.";
        leftRing = "Anillo izquierdo";
        rightRing = "Anillo derecho";
        // dropItemConfirm and enterBuyAmount begin with a space, so text placed in front stays
        // separated: 'Espada' + dropItemConfirm gives 'Espada ¿Deseas soltar este objeto?'.
        dropItemConfirm = " ¿Deseas soltar este objeto?";
        enterBuyAmount = " Ingresa la cantidad a comprar:";
        noItem = "El inventario no tiene el artículo apropiado.";
        addOnePointConfirm = "Quieres añadir 1 punto? ";
        // enterPointsTo ends in 'a ' and lessOrEqual is a bracketed fragment with a trailing
        // space; both read as pieces of a longer prompt rather than whole sentences.
        enterPointsTo = "Ingresa número de puntos a ";
        lessOrEqual = "(menor o igual) ";
        add1SkillPoint = "Quieres añadir 1 punto de habilidad?";
        setQuickSlot = "Establecer Acc. Rápido";
        targetTooFar = "Este objetivo está muy lejos.";
        group = "Grupo";
        noGroupNearby = "No hay ningún grupo cerca";
        leaving = "Abandonando";
        groupDisbanded = "Grupo disuelto";
        addFriends = "Agrerar a amigos";
        join = "Unirse";
        trade = "Negociar";
        block = "Bloquear";
        price = "Precio";
        removeFriendConfirm = "¿Quieres eliminar a esta persona de tu lista de amigos?";
        // Ends with a space, so a name appended to it completes the sentence without further
        // spacing.
        conversationStarted = "Conversación iniciada con ";
        friendList = "Lista de amigos";
        makeFriends = "¡Haz más amigos!";
        joinGroupConfirm = "¿Quieres unirte a este grupo?";
        createGroupConfirm = "¿Deseas crear un grupo?";
        item = "artículo";
        useItemConfirm = "¿Quieres usar este artículo?";
        use = "Usar";
        notLearnedSkill = "Todavia no ha aprendido esta habilidad.";
        request = "Solicitar";
        // The prefixes in this block end with ': ', so an appended number reads, for example,
        // 'Costo de PM: 20'.
        mpCost = "Costo de PM: ";
        remainingTime = "Tiempo restante: ";
        buffTime = "Tiempo de Buff: ";
        effect = "Efecto: ";
        effectTime = "Tiempo de efecto: ";
        hpIncrease = "Aumento de PS: ";
        mpIncrease = "Aumento de PM: ";
        areaOfEffect = "Área de efecto: ";
        self = "Yo mismo";
        all = "Todos";
        inGroup = "En Grupo";
        enemy = "Enemigo";
        buff = "Buff";
        attack = "Atacar";
        passive = "Pasivo";
        skill = "Habilidad ";
        returnLabel = "Volver";
        reviveInstantly = "¿Quieres resucitar al instante?";
        sellLabel = "Vender";
        // wantSellPrefix differs from wantSell above in spacing and has no colon; they are
        // separate fields, and neither is derived from the other.
        wantSellPrefix = "Quieres vender ";
        requiredLevel = "Nivel requerido: ";
        // Begins with a space and is completed by a name placed in front: for a sender named
        // Guerrero1 the result is 'Guerrero1 envió la solicitud de amistad. Quieres responder?'.
        friendRequestReply = " envió la solicitud de amistad. Quieres responder?";
        confirm = "Confirmar";
        deleteRequest = "Eliminar solicitud";
        info = "Info";
        chatLabel = "Chat";
        inviteToGroup = "Invitar al Grupo";
        dropItem = "Soltar objecto";
        gold = "Oro";
        gems = "Gemas";
        quitGameConfirm = "Quieres salir del juego?";
        exit = "Salir";
        connectingServer = "Conectando al servidor. Por favor espere.";
        support = "Soporte";
        resetPasswordConfirm = "¿Quieres restablecer tu contraseña?";
        informationSent = "Datos enviados. Por favor, espere...";
        forgotPassword = "Olvidé mi contraseña.";
        serverTimeout = "Desconexión por tiempo. Vuelve a intentarlo.";
        registerPrompt = "Ingresa tu correo electrónico y contraseña para registrarte.";
        levelNotEnough = "Tu nivel no es suficiente";
        youReceive = "Recibes:";
        extraPoint = "Punto extra ";
        revive = "Resucitar";
        createNewGroup = "Crear nuevo grupo";
        empty = "";
        inviteFriendConfirm = "¿Quieres invitar a tu amigo a tu grupo?";
        kickedFromGroup = "Te han expulsado del grupo.";
        groupDisbandedMsg = "Tu grupo se ha disuelto.";
        leftGroup = "Saliste del grupo";
        groupCreated = "Tu grupo se ha creado exitosamente.";
        disconnected = "Has sido desconectado del servidor.";
        // Begins with a space and takes a name in front of it, the same pattern as
        // friendRequestReply and acceptedFriend.
        negotiateRequest = " quiere negociar contigo. ¿Aceptas?";
        negotiateCancelled = "La negociación ha sido cancelada.";
        transfer = "Transferir";
        // The ten-million cap is stated only in this text; nothing in this class limits the
        // amount.
        enterTransferAmount = "Ingresa el dinero a transferir ( menor o igual a 10 millones):";
        confirmLabel = "Confirmar";
        transactionDone = "Transacción completada.";
        notEnoughMoney = "No hay suficiente dinero para completar la acción.";
        checkedNegotiate = "Comprobaste y quieres negociar?";
        changeFlag = "Cambiar la bandera";
        pk = "PK";
        // onLabel and offLabel are separate from effectOnText and effectOffText at the top, which
        // already include their prefix.
        onLabel = "Encendido ";
        offLabel = "Apagado";
        avoidAttack = "Evitar el ataque";
        priceLabel = "Precio: ";
        messages = "Mensajes";
        maxPointsAdd = "La cantidad máxima de puntos a añadir es";
        changeArea = "Cambiar de Área";
        areaLabel2 = "Área";
        closeChat = "Cerrar el chat";
        message = "Mensaje";
        friends = "Amigos";
        logOut = "Salir";
        autoPotion = "PS/PM Automática";
        automatic = "Automático";
        autoAttack = "Ataque automático ";
        goToWolfVillage = "Ve a la Aldea Lobo como tu madre te lo pidió.";
        retry = "Reintentar";
        hasEffectOn = "Tiene efecto en";
        endLevel = "Nivel de Terminación";
        cannotChangeArtifact = "No se puede cambiar este artilugio";
        pleaseWaitDots = "Por favor, espera… ";
        tradeDone = "Negocio realizado";
        moveTo = "Moverse a";
        keyboard = "teclado";
        tap = "tecar";
        ring = "anillo";
        menuUpper = "MENU";
        function = "Función";
        // areaLabel holds the same text as areaLabel2 above; the two fields are independent.
        areaLabel = "Área";
        critical = "Crítico: ";
        // The combat stat prefixes from here on end with a colon and space, so appending a value
        // such as 15 to defense gives 'Defensa: 15'.
        allDamage = "Todos los daños: : ";
        physicalDamage = "Daños físicos: ";
        fireDamage = "Daños al Fuego: ";
        poisonDamage = "Daños Venenos: ";
        electricDamage = "Daños Eléctricos: ";
        dodge = "Esquivar: ";
        defense = "Defensa: ";
        newPlayerPrompt = "Hola! Pareces nuevo. Te gustaría ver nuestras instrucciones para nuevos jugadores?";
        disableTutorial = "Desactivar instrucción";
        reconnecting = "Reconectando. Por favor, espere.";
        home = "Inicio";
        nextPage = "Página siguiente";
        noOneInList = "Ninguna persona en la lista";
        notEnoughStrength = "¡No tienes suficiente fortaleza!";
        inventory = "Inventorio ";
        equipmentTab = "Equipo";
        characterTab = "Personaje";
        skillTree = "Árbol de habilidades";
        quests = "Misiones";
        settings = "Configuración";
        functions = "Funciónes";
        // Built with + from literals only, so Java joins the pieces into one constant string. Each
        // \n starts a new line, and the three \n in a row before the credits leave two blank
        // lines. Each piece must keep its own trailing \n, or two lines run together.
        controlsHelp = "-Teclas de control \n"
                + "  + Use Arrow Keys or Num 2,4,6,8 to move.\n"
                + "  + Num 5 (or Select Key),1,3,7,9 to use hot keys like Attack skills and Potions\n"
                + "+ Use * key to open Chat tab, use num 0 to switch Hot key Skill tab.\n"
                + "-NPC\n"
                + "  +You can buy Potion (HP, MP…) in Lisa & Emma's Shop.\n"
                + "  +Buy armor in Doubar & Alisama's Shop.\n"
                + "  +Buy weapons in Hammer & Black Eye.\n"
                + "  +Teleport Stone: travel between maps in game.\n"
                + "  +Store your items at Aman & Amin.\n"
                + "  +Zulu: you can change your hair style in Hair Shop and accept daily quest.\n"
                + "  +Wizard: upgrade your equipment and provides materials.\n"
                + "  +Zoro & Benjamin: create your Guild, provide some items in Guild.\n"
                + "  +Commander: accept  your side quests.\n"
                + "  +God of Wings: creates and upgrades your wings.\n\n\n"
                + "           Knight Online\n"
                + "  Development: Brightfield Games (VN)\n"
                + "  Sound by www.freesound.org\n"
                + "  Music by audionautix.com\n"
                + "  Thanks for playing game!";
        // criticalStat and penetration are bare names, while hpLabel, defenseLabel and
        // penetrationLabel add ': ' for a value; the two forms live in separate fields.
        criticalStat = "Crítico";
        penetration = "Penetración";
        hpLabel = "PS: ";
        defenseLabel = "Defensa: ";
        penetrationLabel = "Penetración: ";
        mpStat = "MN: ";
        iceDamage = "Los daños por hielo: ";
        againstDamage = "Contra los daños: ";
        kill = "Matar ";
        pickUp = "Recoger";
        autoPickUp = "Recogido automático";
        inventoryFull = "Inventario lleno.";
        clickCorrectNumbers = "Haga clic en los números correctos para matar al fantasma!";
        // lowResolutionLabel repeats lowResolution's text but is a distinct field, so changing one
        // does not change the other.
        lowResolutionLabel = "Baja resolución";
        reload = "Recargar";
        alreadyUsing = "Ya estás usando éste artículo.";
        bought = "Comprado";
        // Begins with a space so the accepting player's name goes in front, as with
        // friendRequestReply.
        acceptedFriend = " ha aceptado tu solicitud de amistad.";
        rank = "Rango";
        upgradeRequired = "Mejora requerida: Nv ";
        serverNotice = "Notificación del servidor";
        cannotPlaceQuickSlot = "Este objeto no se puede colocar en este Acc. Rápido.";
        questItem = "Objeto de misión";
        moveToInventory = "Mover al inventario";
        moveToContainer = "Mover al contenedor";
        enterUseAmount = "Ingresar la cantidad para usar:";
        enterStoreAmount = "Ingresar la cantidad para guardar:";
        sellItems = "Vender objetos";
        sellAllBlue = "Vender todos los objetos azules";
        sellAllWhite = "Vender todos los objetos blancos";
        noWhiteInInventory = "No hay ningún objeto blanco en el inventario.";
        noBlueItems = "No hay ningún objeto azul en el inventario.";
        whiteItem = "Objeto blanco.";
        blueItem = "Objeto azul.";
        cost = "Costo: ";
        materials = "Materiales:";
        successChance = "Oportunidad de éxito::";
        // or and orLabel both hold ' o ' with spaces on each side, so joining two names through
        // either gives, for example, 'A o B'.
        or = " o ";
        enhance = "Mejora";
        wantEnhanceWith = "Quieres mejorar el objeto con ";
        orLabel = " o ";
        chooseItemEnhance = "Elige el objeto que quieres mejorar. Te ayudaré.";
        // Ends with a space so an appended material or item name stays separated, as with
        // wantEnhanceWith above.
        upgradeThisWith = "Quieres mejorar este objeto con ";
        chest = "Cofre";
        talkTo = "Habla con ";
        noEvent = "No hay evento";
        event = "Evento";
        friendRequest = "Solicitud de amistad.";
        inviteJoinGroup = "Invitar unirte a este grupo.";
        tradeRequest = "Solicitud de negocio.";
        pvp = "PvP";
        pvpRequest = "La solicitud de PvP.";
        autoBuff = "Buff automático ";
        notification = "Notificación";
        acceptClanIcon = "Acepta esto como tu icono de clan?";
        clanIcon = "Icono de Clan";
        uniqueClanIcon = "Icono único de clan";
        showInfo = "Mostrar información";
        inviteClan = "Invitar a clan";
        // inviteClanJoin begins with a space, while inviteJoinGroup above does not, so the two
        // produce different spacing when text is placed in front of them.
        inviteClanJoin = " Invitar unirte a este clan.";
        clanInvitation = "Invitación de clan.";
        clan = "Clan";
        iconLabel = "Icono: ";
        memberList = "Lista de miembro";
        contribute = "Contribuir ";
        // enterGoldContribute and enterGemsContribute differ only in the currency word and are
        // kept as two separate fields.
        enterGoldContribute = "Por favor, introduzca la cantidad de Oro que quiere contribuir al clan:";
        enterGemsContribute = "Por favor, introduzca la cantidad de Gemas que quiere contribuir al clan:";
        changeSlogan = "Cambiar Slogan";
        changeRules = "Cambiar Reglas";
        promoteDemote = "Promover/Degradar";
        enterInfoChange = "Ingrese la información que desea cambiar:";
        slogan = "Slogan";
        rules = "Reglas";
        members = "Miembros";
        rankLabel = "Rango: ";
        removeFromClan = "Remover del clan";
        leaveClan = "Salir del clan";
        clanLeader = "Líder del clan";
        clanTitle = "Clan";
        clanChat = "Chat de Clan";
        changeNotification = "Cambiar notificación";
        notClanMember = "No eres miembro de clan.";
        gemsLabel = "Gemas: ";
        contributeClan = "Contribuir al Clan";
        goldFund = "Fondo de oro: ";
        gemsFund = "Fondo de gemas: ";
        wantPkMode = "¿Quieres activar el modo PK?";
        update = "Actualizar";
        miniMap = "Mini Mapa";
        worldChat = "Chat Mundial";
        // Ends in ' - ', so appending a channel number such as 1 gives 'Canal Mundial - 1'.
        worldChannel = "Canal Mundial - ";
        wantWorldChat = "¿Quieres chatear en Canal mundial? ";
        withContent = "con el siguiente contenido:";
        enterContent = "Introducir contenido";
        groupChat = "Chat de grupo";
        costLabel = "Costo ";
        itemConversion = "Conversión del Objeto";
        // wantTransferLevel and to read as parts of one sentence around two item names:
        // wantTransferLevel + A + to + B gives 'Deseas transferir el nivel de mejora de A a B'.
        wantTransferLevel = "Deseas transferir el nivel de mejora de ";
        to = " a ";
        result = "Resultado:";
        selectTwoItems = "Selecciona 2 objetos para transferir.";
        produceClones = "Producir clones";
        noMission = "No hay misión";
        enhanceTime = "Tiempo de mejora: ";
        createWings = "Crear Alas";
        wantCreate = "Quieres crear?";
        enhanceBtn = "Mejorar";
        useLater = "Puedes utilizarlo luego ";
        reflect = "Reflejar";
        wantLeaveClan = "Quieres salir del Clan?";
        loadingData = "Cargando datos. Por favor, espere…!";
        finished = "Terminado.";
        wantRenew = "¿Quieres renovar?";
        chooseServer = "Elegir el servidor";
        sound = "Sonido";
        serverLabel = "Servidor ";
        ageLabel = "Edad: ";
        feed = "Alimentar";
        worldMapLocked = "La función de Mapa Mundial está bloqueada.";
        deleteMessage = "Borrar mensaje";
        cannotUse = "No se puede usar. ";
        about = "Sobre";
        // The + joins two literals into one constant; the result ends with 'Version: ', so a
        // version string appended to it completes its second line.
        aboutText = "Knight Age Online\n" + "Version: ";
        // Four lines joined by three \n, with no trailing newline, so text appended directly after
        // it continues the last line.
        aboutCredits = "Northgate Games (VN)\n" + "Sound by www.freesound.org\n"
                + "Music by audionautix.com\n" + "Ayuda: FB Knight and Magic";
        privacy = "Privacidad";
        // incubationTime ends with ': ' so a duration can follow it, like the other time prefixes.
        incubationTime = "Tiempo de incubación: ";
        incubate = "Incubar";
        lottery = "Lotería";
        start = "Comenzar";
        resumeLabel = "Reanudar";
        chooseAgain = "Elegir de nuevo";
        fiveMaterialsHelp = "Coloque cinco materiales del mismo tipo, te ayudaré.";
        combine = "Combinar";
        // Four numerals, indices 0 to 3; index 4 or more has no entry.
        romanNumerals = new String[]{"I", "II", "III", "IV"};
        // Indices 0 to 5 hold the six rank titles, from leader down to new member. Index 6 is not
        // a title but a sentence ending that begins with a space and takes a name in front, so the
        // array has seven entries in all.
        guildRanks = new String[]{"Líder", "Sub-Líder", "Gran Caballero",
                "Noble Caballero", "Caballero del Honor", "Nuevo Miembro",
                " ha dejado el clan."};
        // Two labels ending in ': ', index 0 for music and index 1 for sound; a setting value goes
        // after each.
        musicSound = new String[]{"Música: ", "Sonido: "};
        // customizeLabels, classNames and statNames each hold four entries, so indices 0 to 3 are
        // valid in all three; adding an entry to one leaves the others at four.
        customizeLabels = new String[]{"Clase", "Pelo", "Ojos", "Cabeza"};
        classNames = new String[]{"Guerrero", "Asesino", "Hechicera", "Artillera"};
        // Two rows of two choices each; both row and choice are positional, so hairOptions[1][0]
        // is 'Largo'.
        hairOptions = new String[][]{{"Paja", "Polvo"}, {"Largo", "Corto"}};
        // Jagged: the first row has four entries, with 'Negro' and 'Azul' each appearing twice,
        // and the second row has two, so colorOptions[1][2] throws ArrayIndexOutOfBoundsException.
        colorOptions = new String[][]{{"Negro", "Azul", "Negro", "Azul"},
                {"Circular", "Elfo"}};
        statNames = new String[]{"Fuerza", "Destreza", "Vitalidad",
                "Inteligencia"};
        // Five story lines in order, indices 0 to 4; the last is an empty string, so only the
        // first four carry text.
        storyLines = new String[]{
                "Hace 500 años, dos antiguos reinos colisionaron y arrojaron el mundo al caos.",
                "La guerra eventualmente terminó, pero los supervivientes continuaron viviendo con miedo al ver que horribles monstruos surgían de las cenizas.",
                "La Hermandad de Los Caballeros fue creada para proteger a la tierra y a sus habitantes.",
                "Historias de gran valentía se esparcieron por todo el mundo, y pronto fue el sueño de todo niño convertirse en un heroico caballero.",
                ""};
        // Index 0 is the option to remove the flag and indices 1 to 9 are colours; 'Rojo' sits at
        // 1 and 7 and 'Azul' at 3 and 8, each copy in its own slot.
        flagColors = new String[]{"Quitar la bandera", "Rojo", "Verde",
                "Azul", "Púrpura", "Amarillo", "Naranja", "Rojo", "Azul", "Negro"};
        // Index 0 is the MP message and index 1 the HP message; both are prefixes for a threshold,
        // so appending 30 to index 0 gives 'Usar poción de PM cuando el PM esté por debajo de 30'.
        potionMessages = new String[]{
                "Usar poción de PM cuando el PM esté por debajo de ",
                "Usar poción de PS cuando el PS esté por debajo de"};
        // Two sort-order labels, index 0 small to large and index 1 large to small; the angle
        // brackets are literal characters in the text.
        priorityOptions = new String[]{"Prioridad: <pequeño a grande>",
                "Prioridad: <grande a pequeño>"};
        // Three category labels with trailing spaces, the same count as the rows of pickupOptions
        // below.
        lootCategories = new String[]{"Objectos ", "PM / PS ", "Oro "};
        // Jagged, with rows of 5, 4 and 2 choices. Every row ends with a 'No recoger' choice, so
        // that choice sits at the row length minus one: indices 4, 3 and 1.
        pickupOptions = new String[][]{
                {"Recoger todo", "Recoger los azules", "Recoger los amarillos",
                        "Recoger los Púrpuras", "No recoger."},
                {"Recoger todo", "Solo recoger PS", "Solo recoger PM",
                        "No recoger."}, {"Recoger", "No recoger"}};
        // A single-entry array; index 0 is the only valid position.
        frameNames = new String[]{"Recuadro 5"};
        // Two status words, index 0 for in progress and index 1 for finished.
        progressStatus = new String[]{"En proceso", "Terminado"};
        // Ten tutorial pages, indices 0 to 9, each a row of step texts with between 3 and 13
        // entries; an empty string is a step with no text. A trailing comma after the last element
        // of a row or of the outer array adds no element in Java.
        tutorialSteps = new String[][]{
                {"Bienvenido a Knight and Magic.", "Para moverte utiliza las teclas de pantalla aquí", "O presiona cualquier lugar en la pantalla para moverte hasta allí", "", "Ahora dirígete al punto amarillo intermitente.",},
                {"Para luchar contra un monstruo presiona sobre él.", "La pequeña flecha azul indica dónde estás apuntando.", "", "Derrota monstruos para ganar experiencia y objetos.", "Más monstruos ahora.", "", "Objetos recogidos se guardan en el inventario", "Vamos a ver INVENTARIO...", "Haz clic aquí.", "Luego presiona sobre el icono de MOCHILA.",},
                {"Puede poner todo en tu inventario.", "Actualmente tienes varias pociones de PS, PM y algunos objetos.", "Para usar PS sólo haz clic sobre la poción roja de curación.", "Luego presiona USAR.", "Usa una ahora.", "Pero hay un método aún más rápido.", "Presiona otra vez sobre la poción de curación.", "Presiona aquí.", "y Establecer Acc. Rápido.", "Vamos a ver INVENTARIO, clic aquí", "Para volver, clic aquí.", "Hazlo de la misma manera para usar PM.", "Usar Acc. Rápido es muy conveniente.",},
                {"Hay más objetos en tu inventario.", "Además de hacerte lucir mejor, te harán más fuerte.", "Equiparlos incrementará tu salud.", "Intenta equiparlos ahora.", "Presciona Selecionar y elige Usar", "Es muy fácil. No?", "Lo que sea que equipes aparecerá en tu inventario.", "Elige Inventario para ver tus objetos", "Mueve tu cursor aquí.",},
                {"La información del personaje le ayuda a saber qué ropa está llevando.", "El lado izquierdo muestra tu personaje, tu salud y los puntos PK.", "El lado derecho muestra poder de ataque y de defensa.", "Esto es lo que llevas ahora.", "Cuando quieras equiparte un objeto de tu inventario. ", "Elige el recuadro y cambia el objeto. ", "También es una gran manera de comparar el poder de diferentes objetos.", "Prueba esta función al encontar un nuevo objeto.", "Ahora, continuamos la aventura.", "Clic derecho para salir.",},
                {"", "Hay un mapa miniatura en la parte superior derecha.", "Esto muestra su estado actual", "Para ver la información del objetivo, toca cualquier objetivo y mira aquí.", "Para cambiar de objetivos sólo presiona aquí.", "Para cambiar barras de acción, toca aquí.", "Para conversar con los jugadores cercanos presiona aquí.",},
                {"Una última cosa, al subir de nivel ganas puntos de Habilidad y de Atributos. Abre el Menú", "Para añadir Atributos, presiona Personaje", "Para añadir Habilidades, presiona Arbol de Habilidades",},
                {"Para añadir Atributos, presiona Personaje.", "Verás 4 atributos: Fuerza, Destreza, Vitalidad e Inteligencia.", "Cada vez que subas de nivel ganarás 1 punto extra.", "También ganarás 5 puntos para que los distribuyas como tú quieras.", "Mira la información de tu personaje.", "Intenta agregar puntos a la sección de salud para ver el cambio.", "Muévete aquí y presiona Elegir.", "Muy bien. Ahora ve como aumenta tu índice.", "Cuando subes de nivel, tus habilidades también aumentarán.", "Mueve el cursor aquí para ver.",},
                {"Para añadir Puntos de Habilidad presiona aquí", "ABRIR MISIONES, clic aquí", "Aquí aprenderás más sobre misiones activas.", "Y así termina nuestro tutorial. Estos consejos básicos deberán ayudarte a llegar a la Aldea Lobo de forma segura. Para más secretos visita FB: Knight and Magic!", "Cada vez que subas de nivel ganarás 1 punto de habilidades extra.", "Agrega puntos a la habilidad que creas que es mejor para tu personaje.", "Puede restablecer todos los puntos de habilidad usando la Poción Especial de la tienda.", "Para añadir Habilidades, presiona Arbol de Habilidades.", "Usar Acc. Rápido es muy conveniente.", "Usa Acc. Rápido y volve compruebar tu Fuerza.", "",},
                {"ABRIR MISIONES, clic MENU.", "Mueve el cursor aquí para ver.", "Este menu es tu registro de misiones ", "El lado izquierdo muestra misiones activas.", "El lado derecho muestra misiones completas. ", "Aquí aprenderás más sobre misiones activas.", "Estos consejos básicos deberán ayudarte a llegar a la Aldea Lobo de forma segura. Para más secretos visita FB: Knight and Magic!", "",},
        };
        // Ten rows as well, where an empty string means no hint at that position. Most rows have
        // the same length as the matching tutorialSteps row, such as 13 entries in row 2, so
        // within those rows a step index also selects its hint.
        tutorialHints = new String[][]{
                {"", "", "Para moverte utiliza las teclas de pantalla aquí", "O presiona cualquier lugar en la pantalla para moverte hasta allí", "",},
                {"Para luchar contra un monstruo presiona sobre él.", "", "", "", "", "", "", "", "Eligir Menu - Inventario - Personaje..", "presiona aquí. ",},
                {"", "", "Para usar PS sólo haz clic sobre la poción roja de curación.", "Luego presiona USAR.", "Usa una ahora.", "", "", "Presiona otra vez sobre la poción de curación.", "", "Presiona aquí. ", " y Establecer Acc. Rápido, luego recuadro 5. ", "", "",},
                {"", "", "", "", "Haz clic aquí y usar. ", "", "", "", "Vamos a ver INVENTARIO, clic aquí",},
                {"", "", "", "", "", "", "", "", "", "Para volver, clic aquí.",},
                {"", " Hay un mapa miniatura en la parte superior derecha.", " El punto amarillo intermitente te indica a dónde debes ir.", "", " Para ver la información del objetivo, toca cualquier objetivo y mira aquí.", " Para cambiar de objetivos sólo presiona aquí.", " Para cambiar barras de acción, toca aquí.", " Para conversar con los jugadores cercanos presiona aquí.", "",},
                {"", "", "presiona aquí.",},
                {"", "", "", "", "", "", "Para añadir Atributos, presiona Personaje", "", "", "Para añadir Habilidades, presiona Arbol de Habilidades",},
                {"", "", "", "", "", "", "", "Elijir un Habilidade y añadir puntos", "", "", "",},
                {"", "ABRIR MISIONES, clic aquí", "", "", "", "Aquí aprenderás más sobre misiones activas.", "", "",},
        };
    }
}
